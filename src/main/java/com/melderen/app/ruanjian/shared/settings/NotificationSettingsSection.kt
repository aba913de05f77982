/*
 * Renders the notification group by wrapping NotificationSettingsItems in a SettingsSection titled
 * 通知设置. It passes along the settings snapshot and both shared state holders.
 */
package com.melderen.app.ruanjian.shared.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.data.UserSettings

internal class NotificationSettingsSection(
    val settings: UserSettings,
    val userSettings: MutableState<UserSettings>,
    val hasChanges: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        SettingsSection(title = "通知设置") {
            // The qualified this picks the section's own settings, while the bare this is the
            // content lambda's receiver, which is handed to the items.
            NotificationSettingsItems(this@NotificationSettingsSection.settings, userSettings, hasChanges)(this)
        }
    }
}
