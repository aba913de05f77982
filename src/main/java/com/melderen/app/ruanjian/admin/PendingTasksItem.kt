/*
 * Hands pending review and complaint counts from shared PlatformMetrics state, plus the complaints
 * callback, to PendingTasksCard as one lazy-list item.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

private data class PendingTasksItem(
    private val platformMetrics: MutableState<PlatformMetrics>,
    private val onNavigateToComplaints: () -> Unit
) {
    @Composable
    fun LazyItemScope.Content() {
        // Reading value during composition recomposes this card whenever the state is replaced.
        PendingTasksCard(
            pendingReviews = platformMetrics.value.pendingReviews,
            pendingComplaints = platformMetrics.value.pendingComplaints,
            onNavigateToComplaints = onNavigateToComplaints
        )
    }
}
