package com.melderen.app.ruanjian.shared.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AssignmentInd
import androidx.compose.material.icons.filled.Campaign
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.LibraryBooks
import androidx.compose.material.icons.filled.Storage
import androidx.compose.material.icons.filled.Verified
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import com.melderen.app.ruanjian.data.InstitutionSettings

/**
 * 机构设置：课程审核、品牌展示与数据权限开关，各开关经 SettingsFlagChangeN 交出修改后的整份设置。
 */
@Composable
internal fun InstitutionSettingsContent(settings: InstitutionSettings, onSettingsChange: (InstitutionSettings) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        SettingsSection("课程设置") {
            SwitchSettingItem(Icons.Default.AssignmentInd, "教师入驻需要审核", settings.teacherApprovalRequired, remember(onSettingsChange, settings) { SettingsFlagChange111(onSettingsChange, settings) })
            SwitchSettingItem(Icons.Default.LibraryBooks, "课程上架需要审核", settings.courseApprovalRequired, remember(onSettingsChange, settings) { SettingsFlagChange112(onSettingsChange, settings) })
            SwitchSettingItem(Icons.Default.Groups, "自动分配教师", settings.autoAssignTeachers, remember(onSettingsChange, settings) { SettingsFlagChange113(onSettingsChange, settings) })
        }
        SettingsSection("品牌设置") {
            SwitchSettingItem(Icons.Default.Verified, "品牌展示", settings.brandDisplay, remember(onSettingsChange, settings) { SettingsFlagChange131(onSettingsChange, settings) })
        }
        SettingsSection("数据权限") {
            SwitchSettingItem(Icons.Default.Storage, "学生数据访问权限", settings.studentDataAccess, remember(onSettingsChange, settings) { SettingsFlagChange141(onSettingsChange, settings) })
            SwitchSettingItem(Icons.Default.Campaign, "营销活动权限", settings.marketingCampaigns, remember(onSettingsChange, settings) { SettingsFlagChange142(onSettingsChange, settings) })
            SwitchSettingItem(Icons.Default.Download, "数据导出权限", settings.dataExportAllowed, remember(onSettingsChange, settings) { SettingsFlagChange143(onSettingsChange, settings) })
        }
    }
}
