/*
 * Passes only the systemHealth part of shared PlatformMetrics state to SystemHealthCard as one
 * lazy-list item, reading it afresh on each recomposition.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

private data class SystemHealthItem(
    private val platformMetrics: MutableState<PlatformMetrics>
) {
    @Composable
    fun LazyItemScope.Content() {
        SystemHealthCard(health = platformMetrics.value.systemHealth)
    }
}
