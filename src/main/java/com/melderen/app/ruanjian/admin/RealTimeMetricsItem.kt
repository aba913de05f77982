/*
 * Shows the whole current PlatformMetrics value in RealTimeMetricsCard as one lazy-list item,
 * recomposing when the shared state is replaced.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

private data class RealTimeMetricsItem(
    private val platformMetrics: MutableState<PlatformMetrics>
) {
    @Composable
    fun LazyItemScope.Content() {
        RealTimeMetricsCard(metrics = platformMetrics.value)
    }
}
