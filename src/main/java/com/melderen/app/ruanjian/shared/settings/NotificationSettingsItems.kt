package com.melderen.app.ruanjian.shared.settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Campaign
import androidx.compose.material.icons.filled.Message
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.School
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.melderen.app.ruanjian.data.UserSettings

/**
 * Composable body of the notification section: one master push switch and three category switches
 * that read and write the same settings state.
 */
internal class NotificationSettingsItems(
    val settings: UserSettings,
    val userSettings: MutableState<UserSettings>,
    val hasChanges: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Each callback is remembered and rebuilt only when a captured value changes. The action
        // copies the settings value captured here, so it must be rebuilt whenever settings changes
        // or a toggle would write back stale fields.
        // The master switch has no enabled argument, so it stays usable whatever its own value is.
        SwitchSettingItem(
            icon = Icons.Default.Notifications,
            title = "启用推送通知",
            subtitle = "接收应用通知",
            checked = settings.pushEnabled,
            onCheckedChange = remember(userSettings, settings, hasChanges) {
                PushEnabledAction(settings, userSettings, hasChanges)
            }
        )
        // The individual push categories can only be toggled while push is enabled.
        SwitchSettingItem(
            icon = Icons.Default.Message,
            title = "消息推送",
            subtitle = "新消息提醒",
            checked = settings.messagePush,
            enabled = settings.pushEnabled,
            onCheckedChange = remember(userSettings, settings, hasChanges) {
                MessagePushAction(settings, userSettings, hasChanges)
            }
        )
        // Disabled, not hidden, while push is off; its stored value is kept and shown as is.
        SwitchSettingItem(
            icon = Icons.Default.School,
            title = "课程推送",
            subtitle = "课程相关通知",
            checked = settings.coursePush,
            enabled = settings.pushEnabled,
            onCheckedChange = remember(userSettings, settings, hasChanges) {
                CoursePushAction(settings, userSettings, hasChanges)
            }
        )
        // Like the other categories, turning push off only greys this out and leaves marketingPush
        // unchanged.
        SwitchSettingItem(
            icon = Icons.Default.Campaign,
            title = "营销推送",
            subtitle = "优惠活动通知",
            checked = settings.marketingPush,
            enabled = settings.pushEnabled,
            onCheckedChange = remember(userSettings, settings, hasChanges) {
                MarketingPushAction(settings, userSettings, hasChanges)
            }
        )
    }
}
