/*
 * Renders the teacher summary card for one index of a fixed list, as a lazy-list item.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.melderen.app.ruanjian.data.CertificationDatabase

class TeacherSummaryTabItem(
    private val items: List<CertificationDatabase.TeacherCertificationSummary>
) {

    /**
     * The scope is unused, and an out-of-range index throws from the list lookup.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int): Unit = TeacherSummaryCard(items[index])
}
