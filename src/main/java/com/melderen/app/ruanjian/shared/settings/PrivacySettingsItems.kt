/*
 * Builds the privacy rows inside a section column: a visibility row showing the current
 * ProfileVisibility as a label, and switches for location sharing and analytics. Each switch
 * callback writes a modified copy of the settings snapshot to userSettings and sets hasChanges, so
 * whoever reads those states sees the edit.
 */
package com.melderen.app.ruanjian.shared.settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Analytics
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.melderen.app.ruanjian.data.ProfileVisibility
import com.melderen.app.ruanjian.data.UserSettings

internal class PrivacySettingsItems(
    val settings: UserSettings,
    val userSettings: MutableState<UserSettings>,
    val hasChanges: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Tapping this row runs PrivacyNoOpAction, so visibility cannot be changed from here.
        SelectSettingItem(
            icon = Icons.Default.Visibility,
            title = "资料可见性",
            value = when (settings.profileVisibility) {
                // This when has no else branch, so it compiles only while these three cases cover
                // every ProfileVisibility, and a new value needs a label here.
                ProfileVisibility.PUBLIC -> "公开"
                ProfileVisibility.FRIENDS -> "仅好友"
                ProfileVisibility.PRIVATE -> "私密"
            },
            onClick = PrivacyNoOpAction
        )
        // Caching follows the notification section: rebuild when settings, userSettings or
        // hasChanges changes. Location and analytics switches carry no enabled argument and are
        // always interactive.
        SwitchSettingItem(
            icon = Icons.Default.LocationOn,
            title = "位置共享",
            subtitle = "允许使用位置信息",
            checked = settings.locationSharing,
            onCheckedChange = remember(userSettings, settings, hasChanges) {
                LocationSharingAction(settings, userSettings, hasChanges)
            }
        )
        SwitchSettingItem(
            icon = Icons.Default.Analytics,
            title = "数据分析",
            subtitle = "帮助改进服务",
            checked = settings.dataAnalytics,
            onCheckedChange = remember(userSettings, settings, hasChanges) {
                // Like the location action, this one changes only its own field and the hasChanges
                // flag.
                DataAnalyticsAction(settings, userSettings, hasChanges)
            }
        )
    }
}
