/*
 * Implements Function1 so it can be passed wherever a (Boolean) -> Unit callback is expected; it
 * updates adTrackingEnabled.
 */
package com.melderen.app.ruanjian.shared.settings

import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.data.UserSettings

class ToggleSetting1(private val userSettings: MutableState<UserSettings>, private val settings: UserSettings, private val hasChanges: MutableState<Boolean>) : Function1<Boolean, Unit> {
    public override fun invoke(value: Boolean) {
        // All other fields keep the values of the settings snapshot, not those currently held in
        // userSettings.
        enhancedSettingsScreenLambda2(userSettings, settings.copy(adTrackingEnabled = value))
        enhancedSettingsScreenLambda20(hasChanges, true)
    }
}
