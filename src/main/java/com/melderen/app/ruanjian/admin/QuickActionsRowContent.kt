/*
 * Adds five quick action buttons to a lazy list, each built from an icon, a label and a click
 * handler. The list is rebuilt on every Content call. QuickActionsContentType turns the
 * null-returning type function into an index lookup, and QuickActionItemContent draws the entry at
 * each index.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Assignment
import androidx.compose.material.icons.filled.Backup
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Security
import androidx.compose.material.icons.filled.Settings

private data class QuickActionsRowContent(
    private val onNavigateToReports: () -> Unit,
    private val onNavigateToSystemLogs: () -> Unit,
    private val onNavigateToSettings: () -> Unit
) {
    fun LazyListScope.Content() {
        // List order is display order; the backup and security entries use handler objects with
        // empty bodies.
        val items = listOf(
            Triple(Icons.Default.Assignment, "生成报表", onNavigateToReports),
            Triple(Icons.Default.History, "系统日志", onNavigateToSystemLogs),
            Triple(Icons.Default.Settings, "系统设置", onNavigateToSettings),
            Triple(Icons.Default.Backup, "数据备份", QuickActionsBackupAction),
            Triple(Icons.Default.Security, "安全检查", QuickActionsSecurityAction)
        )
        // With key = null, the lazy list keys items by position.
        items(
            count = items.size,
            key = null,
            contentType = QuickActionsContentType(QuickActionsNoContentType, items),
            itemContent = { index: Int -> with(QuickActionItemContent(items)) { Content(index = index) } }
        )
    }
}
