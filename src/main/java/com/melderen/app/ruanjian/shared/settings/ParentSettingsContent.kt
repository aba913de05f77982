package com.melderen.app.ruanjian.shared.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Assignment
import androidx.compose.material.icons.filled.Autorenew
import androidx.compose.material.icons.filled.Event
import androidx.compose.material.icons.filled.FilterAlt
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.RateReview
import androidx.compose.material.icons.filled.TrendingUp
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.melderen.app.ruanjian.data.ParentSettings

/**
 * 家长设置：每个开关把修改后的整份 ParentSettings 交给 onSettingsChange。
 */
@Composable
internal fun ParentSettingsContent(settings: ParentSettings, onSettingsChange: (ParentSettings) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        SettingsSection("学习提醒") {
            SwitchSettingItem(Icons.Default.TrendingUp, "学习进度提醒", settings.childProgressAlerts, { onSettingsChange(settings.copy(childProgressAlerts = it)) })
            SwitchSettingItem(Icons.Default.Assignment, "作业提醒", settings.homeworkReminders, { onSettingsChange(settings.copy(homeworkReminders = it)) })
            SwitchSettingItem(Icons.Default.Event, "课程安排提醒", settings.classScheduleAlerts, { onSettingsChange(settings.copy(classScheduleAlerts = it)) })
            SwitchSettingItem(Icons.Default.RateReview, "老师反馈提醒", settings.teacherFeedbackAlerts, { onSettingsChange(settings.copy(teacherFeedbackAlerts = it)) })
        }
        SettingsSection("支付与安全") {
            SwitchSettingItem(Icons.Default.Lock, "支付密码", settings.paymentPasswordRequired, { onSettingsChange(settings.copy(paymentPasswordRequired = it)) }, subtitle = "单笔限额 ¥${settings.paymentLimit}")
            SwitchSettingItem(Icons.Default.Autorenew, "自动续费", settings.autoRenewal, { onSettingsChange(settings.copy(autoRenewal = it)) })
            SwitchSettingItem(Icons.Default.LocationOn, "孩子位置追踪", settings.childLocationTracking, { onSettingsChange(settings.copy(childLocationTracking = it)) })
            SwitchSettingItem(Icons.Default.FilterAlt, "内容过滤", settings.contentFiltering, { onSettingsChange(settings.copy(contentFiltering = it)) })
        }
    }
}
