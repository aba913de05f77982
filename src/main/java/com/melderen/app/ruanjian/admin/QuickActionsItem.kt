/*
 * Wraps QuickActionsCard as a single lazy-list item, with named arguments keeping each of the
 * system logs, settings and reports callbacks matched to its parameter.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private data class QuickActionsItem(
    private val onNavigateToSystemLogs: () -> Unit,
    private val onNavigateToSettings: () -> Unit,
    private val onNavigateToReports: () -> Unit
) {
    @Composable
    fun LazyItemScope.Content() {
        QuickActionsCard(
            onNavigateToSystemLogs = onNavigateToSystemLogs,
            onNavigateToSettings = onNavigateToSettings,
            onNavigateToReports = onNavigateToReports
        )
    }
}
