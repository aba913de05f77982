/*
 * Lazy list item that shows the teacher settings content for a snapshot and routes its edits into
 * the shared teacherSettings state.
 */
package com.melderen.app.ruanjian.shared.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.melderen.app.ruanjian.data.TeacherSettings

internal class TeacherSettingsItem(
    private val settings: TeacherSettings,
    private val teacherSettings: MutableState<TeacherSettings>,
    private val hasChanges: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        TeacherSettingsContent(
            settings = settings,
            onSettingsChange = remember(teacherSettings, hasChanges) {
                // No settings key is needed here, unlike the function switches, because this
                // callback stores the full value it is given.
                TeacherSettingsChange(teacherSettings, hasChanges)
            }
        )
    }
}
