/*
 * Single lazy-list item that hands the whole complaint list, unfiltered, to
 * ComplaintTypeDistributionCard for display.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class ComplaintTypeDistributionItem(private val complaints: List<UserComplaint>) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        ComplaintTypeDistributionCard(complaints = complaints)
    }
}
