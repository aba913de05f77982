package com.melderen.app.ruanjian.shared.settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Campaign
import androidx.compose.material.icons.filled.Message
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.School
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.melderen.app.ruanjian.data.UserSettings

/**
 * Composable body of the notification section: one master push switch and three category switches
 * that read and write the same settings state.
 */
internal class NotificationSettingsItems(
    val settings: UserSettings,
    val userSettings: MutableState<UserSettings>,
    val hasChanges: MutableState<Boolean>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Skips the whole body when no parameter changed and the composer allows skipping;
        // otherwise every switch below is recomposed.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1178479682, changed, -1,
                    "com.melderen.app.ruanjian.shared.settings.EnhancedSettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EnhancedSettingsScreen.kt:252)"
                )
            }
            // Each callback is cached in its own replaceable group and rebuilt only when a
            // captured value changes, so a switch is not handed a fresh lambda on every
            // recomposition.
            composer.startReplaceableGroup(-1129971088)
            // All three captures are checked with a non-short-circuit or, so each changed() call
            // runs and the composer's change tracking stays in step even when the first one
            // already reports a change.
            val pushEnabledInvalid = composer.changed(this.userSettings) or composer.changed(this.settings) or
                composer.changed(this.hasChanges)
            var onPushEnabledChange = composer.rememberedValue()
            // Composer.Empty marks the first composition, when nothing has been remembered yet.
            if (pushEnabledInvalid || onPushEnabledChange === Composer.Empty) {
                // The action copies the settings value captured here, so it must be rebuilt
                // whenever settings changes or a toggle would write back stale fields.
                onPushEnabledChange = PushEnabledAction(this.settings, this.userSettings, this.hasChanges)
                composer.updateRememberedValue(onPushEnabledChange)
            }
            composer.endReplaceableGroup()
            // The master switch has no enabled argument, so it stays usable whatever its own value
            // is.
            SwitchSettingItem(
                icon = Icons.Default.Notifications,
                title = "启用推送通知",
                description = "接收应用通知",
                checked = this.settings.pushEnabled,
                onCheckedChange = onPushEnabledChange as (Boolean) -> Unit,
                composer = composer,
                i = 432
            )
            // The individual push categories can only be toggled while push is enabled.
            composer.startReplaceableGroup(-1129970366)
            val messagePushInvalid = composer.changed(this.userSettings) or composer.changed(this.settings) or
                composer.changed(this.hasChanges)
            var onMessagePushChange = composer.rememberedValue()
            if (messagePushInvalid || onMessagePushChange === Composer.Empty) {
                onMessagePushChange = MessagePushAction(this.settings, this.userSettings, this.hasChanges)
                composer.updateRememberedValue(onMessagePushChange)
            }
            composer.endReplaceableGroup()
            SwitchSettingItem(
                icon = Icons.Default.Message,
                title = "消息推送",
                description = "新消息提醒",
                checked = this.settings.messagePush,
                enabled = this.settings.pushEnabled,
                onCheckedChange = onMessagePushChange as (Boolean) -> Unit,
                composer = composer,
                i = 432
            )
            // Same caching pattern as above, with a distinct group key so each callback keeps its
            // own remembered slot.
            composer.startReplaceableGroup(-1129969645)
            val coursePushInvalid = composer.changed(this.userSettings) or composer.changed(this.settings) or
                composer.changed(this.hasChanges)
            var onCoursePushChange = composer.rememberedValue()
            if (coursePushInvalid || onCoursePushChange === Composer.Empty) {
                onCoursePushChange = CoursePushAction(this.settings, this.userSettings, this.hasChanges)
                composer.updateRememberedValue(onCoursePushChange)
            }
            composer.endReplaceableGroup()
            // Disabled, not hidden, while push is off; its stored value is kept and shown as is.
            SwitchSettingItem(
                icon = Icons.Default.School,
                title = "课程推送",
                description = "课程相关通知",
                checked = this.settings.coursePush,
                enabled = this.settings.pushEnabled,
                onCheckedChange = onCoursePushChange as (Boolean) -> Unit,
                composer = composer,
                i = 432
            )
            composer.startReplaceableGroup(-1129968920)
            val marketingPushInvalid = composer.changed(this.userSettings) or composer.changed(this.settings) or
                composer.changed(this.hasChanges)
            var onMarketingPushChange = composer.rememberedValue()
            if (marketingPushInvalid || onMarketingPushChange === Composer.Empty) {
                onMarketingPushChange = MarketingPushAction(this.settings, this.userSettings, this.hasChanges)
                composer.updateRememberedValue(onMarketingPushChange)
            }
            composer.endReplaceableGroup()
            // Like the other categories, turning push off only greys this out and leaves
            // marketingPush unchanged.
            SwitchSettingItem(
                icon = Icons.Default.Campaign,
                title = "营销推送",
                description = "优惠活动通知",
                checked = this.settings.marketingPush,
                enabled = this.settings.pushEnabled,
                onCheckedChange = onMarketingPushChange as (Boolean) -> Unit,
                composer = composer,
                i = 432
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
