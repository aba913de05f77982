/*
 * Switch callback that stores a darkMode change and flags unsaved edits.
 */
package com.melderen.app.ruanjian.shared.settings

import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.data.UserSettings

internal class DarkModeToggle(
    private val settings: UserSettings,
    private val userSettings: MutableState<UserSettings>,
    private val hasChanges: MutableState<Boolean>
) : (Boolean) -> Unit {

    override fun invoke(enabled: Boolean) {
        // hasChanges is set even when enabled equals the current darkMode value.
        userSettings.value = settings.copy(darkMode = enabled)
        hasChanges.value = true
    }
}
