/*
 * Switch callback that stores a biometricLogin change and flags unsaved edits.
 */
package com.melderen.app.ruanjian.shared.settings

import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.data.UserSettings

internal class BiometricLoginToggle(
    private val settings: UserSettings,
    private val userSettings: MutableState<UserSettings>,
    private val hasChanges: MutableState<Boolean>
) : (Boolean) -> Unit {

    override fun invoke(enabled: Boolean) {
        // Other fields keep their values from the constructor's snapshot, not from the current
        // state.
        userSettings.value = settings.copy(biometricLogin = enabled)
        hasChanges.value = true
    }
}
