/*
 * Renders one quick-action lazy-list item: a button with the notifications icon and the title
 * 发送通知, whose click is handed to AdminDashboardLambda26Click.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.runtime.Composable

/** 快捷操作 - 发送通知 */
internal object AdminDashboardLambda26 {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        AdminQuickActionButton(
                icon = Icons.Default.Notifications,
                title = "发送通知",
                onClick = AdminDashboardLambda26Click
        )
    }
}
