/*
 * Writes a Boolean into dataCollectionEnabled on a UserSettings copy and then raises the shared
 * change flag.
 */
package com.melderen.app.ruanjian.shared.settings

import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.data.UserSettings

class ToggleDataCollection(private val userSettings: MutableState<UserSettings>, private val settings: UserSettings, private val hasChanges: MutableState<Boolean>) : Function1<Boolean, Unit> {
    public override fun invoke(value: Boolean) {
        enhancedSettingsScreenLambda2(userSettings, settings.copy(dataCollectionEnabled = value))
        // hasChanges is set to true on every call, even when value equals the field's previous
        // value.
        enhancedSettingsScreenLambda20(hasChanges, true)
    }
}
