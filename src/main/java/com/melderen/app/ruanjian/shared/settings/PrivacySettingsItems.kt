package com.melderen.app.ruanjian.shared.settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Analytics
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.melderen.app.ruanjian.data.ProfileVisibility
import com.melderen.app.ruanjian.data.UserSettings

/**
 * Composable body of the privacy section: a visibility row plus the location and analytics
 * switches.
 */
internal class PrivacySettingsItems(
    val settings: UserSettings,
    val userSettings: MutableState<UserSettings>,
    val hasChanges: MutableState<Boolean>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    275843641,
                    changed, -1,
                    "com.melderen.app.ruanjian.shared.settings.EnhancedSettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EnhancedSettingsScreen.kt:301)"
                )
            }
            // The when covers every ProfileVisibility value, so adding one requires a label here
            // before it compiles.
            SelectSettingItem(
                icon = Icons.Default.Visibility,
                title = "资料可见性",
                value = when (this.settings.profileVisibility) {
                    ProfileVisibility.PUBLIC -> "公开"
                    ProfileVisibility.FRIENDS -> "仅好友"
                    ProfileVisibility.PRIVATE -> "私密"
                },
                onClick = PrivacyNoOpAction,
                composer = composer,
                i = 3120
            )
            // Caching follows the notification section: rebuild when settings, userSettings or
            // hasChanges changes, or on first composition.
            composer.startReplaceableGroup(-1129967227)
            // Non-short-circuit or keeps every changed() call running so the composer's slot reads
            // stay aligned.
            val locationSharingInvalid = composer.changed(this.userSettings) or composer.changed(this.settings) or
                composer.changed(this.hasChanges)
            var onLocationSharingChange = composer.rememberedValue()
            if (locationSharingInvalid || onLocationSharingChange === Composer.Empty) {
                onLocationSharingChange = LocationSharingAction(this.settings, this.userSettings, this.hasChanges)
                composer.updateRememberedValue(onLocationSharingChange)
            }
            composer.endReplaceableGroup()
            // Location and analytics switches carry no enabled argument and are always
            // interactive.
            SwitchSettingItem(
                icon = Icons.Default.LocationOn,
                title = "位置共享",
                description = "允许使用位置信息",
                checked = this.settings.locationSharing,
                onCheckedChange = onLocationSharingChange as (Boolean) -> Unit,
                composer = composer,
                i = 432
            )
            composer.startReplaceableGroup(-1129966572)
            val dataAnalyticsInvalid = composer.changed(this.userSettings) or composer.changed(this.settings) or
                composer.changed(this.hasChanges)
            var onDataAnalyticsChange = composer.rememberedValue()
            if (dataAnalyticsInvalid || onDataAnalyticsChange === Composer.Empty) {
                onDataAnalyticsChange = DataAnalyticsAction(this.settings, this.userSettings, this.hasChanges)
                composer.updateRememberedValue(onDataAnalyticsChange)
            }
            composer.endReplaceableGroup()
            SwitchSettingItem(
                icon = Icons.Default.Analytics,
                title = "数据分析",
                description = "帮助改进服务",
                checked = this.settings.dataAnalytics,
                onCheckedChange = onDataAnalyticsChange as (Boolean) -> Unit,
                composer = composer,
                i = 432
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
