/*
 * Fills a lazy list with three settings sections, one item each, for notifications, system
 * maintenance and version information, and all three share the same no-op section action.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

data object SystemSettingsContent : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        scope.item {
            AdminDashboardSettingSection("通知设置", SettingSectionAction) {
                // A 12dp spacing separates the two notification rows, while the version rows below
                // use a tighter 8dp.
                Column(
                    Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    AdminDashboardSettingsRow("邮件通知")
                    AdminDashboardSettingsRow("短信通知")
                }
            }
        }
        scope.item {
            AdminDashboardSettingSection("系统维护", SettingSectionAction) {
                // The maintenance section holds only the system button group, with no wrapping
                // column.
                AdminDashboardSystemButtons()
            }
        }
        scope.item {
            AdminDashboardSettingSection("版本信息", SettingSectionAction) {
                Column(
                    Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // The version and build values are fixed literals in this code, so they change
                    // only when these lines are edited.
                    AdminDashboardVersionRow("当前版本", "1.0.0")
                    AdminDashboardVersionRow("构建时间", "2026-03-29")
                }
            }
        }
    }

}
