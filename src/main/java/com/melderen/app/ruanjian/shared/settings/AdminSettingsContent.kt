package com.melderen.app.ruanjian.shared.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalance
import androidx.compose.material.icons.filled.Analytics
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.Gavel
import androidx.compose.material.icons.filled.People
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Summarize
import androidx.compose.material.icons.filled.Article
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melderen.app.ruanjian.data.AdminSettings

/**
 * 管理员设置：等级徽标、系统配置、权限配置与通知开关（toggleSettingN 写回对应字段），以及系统状态。
 */
@Composable
internal fun AdminSettingsContent(settings: AdminSettings, onSettingsChange: (AdminSettings) -> Unit) {
    // Sections render in this fixed order, each grouping its rows under the given heading.
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        SettingsSection("管理员等级") {
            Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                Text("当前等级")
                AdminLevelBadge(settings)
            }
        }
        SettingsSection("系统配置") {
            // Each handler is built from this composition's settings and reports a whole new
            // AdminSettings through onSettingsChange, so the caller must pass the updated value
            // back before the switch shows the change.
            SwitchSettingItem(Icons.Default.Build, "系统维护模式", settings.systemMaintenanceMode, toggleSetting3(settings, onSettingsChange))
            SwitchSettingItem(Icons.Default.PersonAdd, "开放用户注册", settings.userRegistrationEnabled, toggleSetting4(settings, onSettingsChange))
            SwitchSettingItem(Icons.Default.Gavel, "内容审核", settings.contentAuditRequired, toggleSetting5(settings, onSettingsChange))
        }
        SettingsSection("权限配置") {
            // Only the permission flags are edited here; nothing in this function checks them.
            SwitchSettingItem(Icons.Default.People, "用户管理", settings.userManagement, toggleSetting6(settings, onSettingsChange))
            SwitchSettingItem(Icons.Default.Article, "内容管理", settings.contentManagement, toggleSetting7(settings, onSettingsChange))
            SwitchSettingItem(Icons.Default.AccountBalance, "财务管理", settings.financialManagement, toggleSetting8(settings, onSettingsChange))
            SwitchSettingItem(Icons.Default.Settings, "系统设置", settings.systemSettings, toggleSetting9(settings, onSettingsChange))
            SwitchSettingItem(Icons.Default.Analytics, "数据分析", settings.dataAnalytics, toggleSetting10(settings, onSettingsChange))
        }
        SettingsSection("通知设置") {
            SwitchSettingItem(Icons.Default.Summarize, "每日报告", settings.dailyReport, toggleSetting15(settings, onSettingsChange))
            SwitchSettingItem(Icons.Default.Error, "异常告警", settings.exceptionAlerts, toggleSetting16(settings, onSettingsChange))
        }
        SettingsSection("系统状态") {
            Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                Text("运行状态")
                // The status label and both buttons below use fixed handlers that take no settings
                // argument.
                AdminSettingsLambda4()
            }
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedButton(onClick = AdminSettingsLambda7_1_4_1, content = AdminSettingsLambda5)
                OutlinedButton(onClick = AdminSettingsLambda7_1_4_2, content = AdminSettingsLambda6)
            }
        }
    }
}
