/*
 * Callback that replaces the whole TeacherSettings state with the value it receives and marks the
 * form as having unsaved changes.
 */
package com.melderen.app.ruanjian.shared.settings

import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.data.TeacherSettings

internal class TeacherSettingsChange(
    private val teacherSettings: MutableState<TeacherSettings>,
    private val hasChanges: MutableState<Boolean>
) : (TeacherSettings) -> Unit {

    override fun invoke(newSettings: TeacherSettings) {
        teacherSettings.value = newSettings
        hasChanges.value = true
    }
}
