/*
 * Renders one quick-action lazy-list item: a button with the report icon and the title 查看举报, whose
 * click runs AdminDashboardLambda27Click, an empty handler.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Report
import androidx.compose.runtime.Composable

/** 快捷操作 - 查看举报 */
internal object AdminDashboardLambda27 {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        AdminQuickActionButton(
                icon = Icons.Default.Report,
                title = "查看举报",
                onClick = AdminDashboardLambda27Click
        )
    }
}
