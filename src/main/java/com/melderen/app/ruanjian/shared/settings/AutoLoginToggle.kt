/*
 * Switch callback that stores an autoLogin change and flags unsaved edits.
 */
package com.melderen.app.ruanjian.shared.settings

import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.data.UserSettings

internal class AutoLoginToggle(
    private val settings: UserSettings,
    private val userSettings: MutableState<UserSettings>,
    private val hasChanges: MutableState<Boolean>
) : (Boolean) -> Unit {

    override fun invoke(enabled: Boolean) {
        // Copies the snapshot passed at construction, not userSettings.value, so every other field
        // comes from that snapshot.
        userSettings.value = settings.copy(autoLogin = enabled)
        hasChanges.value = true
    }
}
