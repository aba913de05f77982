/*
 * Shows a held TrendData list in TrendAnalysisCard as one lazy-list item, with no state to
 * observe.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private data class TrendAnalysisItem(
    private val trends: List<TrendData>
) {
    @Composable
    fun LazyItemScope.Content() {
        TrendAnalysisCard(trends = trends)
    }
}
