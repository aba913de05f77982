/*
 * Handles the analytics switch: stores a copy of the captured settings with dataAnalytics replaced
 * into userSettings, then flags hasChanges as true.
 */
package com.melderen.app.ruanjian.shared.settings

import androidx.compose.runtime.MutableState

import com.melderen.app.ruanjian.data.UserSettings

internal class DataAnalyticsAction(
    val settings: UserSettings,
    val userSettings: MutableState<UserSettings>,
    val hasChanges: MutableState<Boolean>,
) : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        // Builds from the settings snapshot captured at construction, so the action must be
        // rebuilt when settings changes.
        setUserSettings(this.userSettings, this.settings.copy(dataAnalytics = enabled))
        setHasChanges(this.hasChanges, true)
    }
}
