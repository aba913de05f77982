/*
 * Callback that replaces the whole ParentSettings state with the value it receives and marks the
 * form as having unsaved changes.
 */
package com.melderen.app.ruanjian.shared.settings

import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.data.ParentSettings

internal class ParentSettingsChange(
    private val parentSettings: MutableState<ParentSettings>,
    private val hasChanges: MutableState<Boolean>
) : (ParentSettings) -> Unit {

    override fun invoke(newSettings: ParentSettings) {
        parentSettings.value = newSettings
        hasChanges.value = true
    }
}
