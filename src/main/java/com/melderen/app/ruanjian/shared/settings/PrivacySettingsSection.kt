/*
 * Renders the privacy group by wrapping PrivacySettingsItems in a SettingsSection titled 隐私设置. It
 * forwards the settings snapshot and both shared state holders unchanged.
 */
package com.melderen.app.ruanjian.shared.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.data.UserSettings

internal class PrivacySettingsSection(
    val settings: UserSettings,
    val userSettings: MutableState<UserSettings>,
    val hasChanges: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        SettingsSection(title = "隐私设置") {
            // The qualified this selects the section's own settings, and the bare this is the
            // content lambda's receiver passed to the items.
            PrivacySettingsItems(this@PrivacySettingsSection.settings, userSettings, hasChanges)(this)
        }
    }
}
