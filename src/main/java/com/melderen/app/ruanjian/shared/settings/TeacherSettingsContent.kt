package com.melderen.app.ruanjian.shared.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material.icons.filled.Assignment
import androidx.compose.material.icons.filled.ContactPhone
import androidx.compose.material.icons.filled.Videocam
import androidx.compose.material.icons.filled.Weekend
import androidx.compose.material.icons.filled.TrendingUp
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.melderen.app.ruanjian.data.TeacherSettings

/**
 * 教师设置：每个开关把修改后的整份 TeacherSettings 交给 onSettingsChange。
 */
@Composable
internal fun TeacherSettingsContent(settings: TeacherSettings, onSettingsChange: (TeacherSettings) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        SettingsSection("教学设置") {
            SwitchSettingItem(Icons.Default.Videocam, "自动录制课程", settings.autoRecordClasses, { onSettingsChange(settings.copy(autoRecordClasses = it)) })
            SwitchSettingItem(Icons.Default.TrendingUp, "学生进度跟踪", settings.studentProgressTracking, { onSettingsChange(settings.copy(studentProgressTracking = it)) })
            SwitchSettingItem(Icons.Default.Assignment, "作业自动提醒", settings.homeworkAutoRemind, { onSettingsChange(settings.copy(homeworkAutoRemind = it)) })
            SwitchSettingItem(Icons.Default.ContactPhone, "允许家长联系", settings.parentContactAllowed, { onSettingsChange(settings.copy(parentContactAllowed = it)) })
            SwitchSettingItem(Icons.Default.Weekend, "周末可授课", settings.weekendAvailability, { onSettingsChange(settings.copy(weekendAvailability = it)) }, subtitle = "工作时间 ${settings.workingHoursStart}-${settings.workingHoursEnd}")
        }
        SettingsSection("收入设置") {
            SwitchSettingItem(Icons.Default.AccountBalanceWallet, "自动提现", settings.autoWithdraw, { onSettingsChange(settings.copy(autoWithdraw = it)) }, subtitle = "满 ¥${settings.withdrawThreshold} 自动提现")
        }
    }
}
