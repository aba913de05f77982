/*
 * Turns a Boolean callback value into a dataAnalytics update on UserSettings and marks the screen
 * as changed.
 */
package com.melderen.app.ruanjian.shared.settings

import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.data.UserSettings

class ToggleDataAnalytics(private val userSettings: MutableState<UserSettings>, private val settings: UserSettings, private val hasChanges: MutableState<Boolean>) : Function1<Boolean, Unit> {
    public override fun invoke(value: Boolean) {
        // The copy is made from the settings snapshot given at construction, not from the current
        // userSettings value.
        enhancedSettingsScreenLambda2(userSettings, settings.copy(dataAnalytics = value))
        enhancedSettingsScreenLambda20(hasChanges, true)
    }
}
