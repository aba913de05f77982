package com.melderen.app.ruanjian.shared.settings

import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.data.UserSettings

/**
 * Toggle handler that stores the new course push flag and marks the settings as unsaved.
 */
internal class CoursePushAction(
    val settings: UserSettings,
    val userSettings: MutableState<UserSettings>,
    val hasChanges: MutableState<Boolean>,
) : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        // Copies the settings captured when the handler was made, so it must be rebuilt whenever
        // userSettings changes, or earlier edits would be overwritten.
        setUserSettings(this.userSettings, this.settings.copy(coursePush = enabled))
        setHasChanges(this.hasChanges, true)
    }
}
