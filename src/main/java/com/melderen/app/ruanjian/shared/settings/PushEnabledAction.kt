package com.melderen.app.ruanjian.shared.settings

import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.data.UserSettings

/**
 * Toggle handler that stores the new master push flag and marks the settings as unsaved.
 */
internal class PushEnabledAction(
    val settings: UserSettings,
    val userSettings: MutableState<UserSettings>,
    val hasChanges: MutableState<Boolean>,
) : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        setUserSettings(this.userSettings, this.settings.copy(pushEnabled = enabled))
        setHasChanges(this.hasChanges, true)
    }
}
