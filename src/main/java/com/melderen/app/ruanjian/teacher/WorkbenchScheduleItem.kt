/*
 * Renders TodayScheduleCard in a lazy list item scope for the stored profile's teacher.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class WorkbenchScheduleItem(
    private val profile: TeacherProfile?,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        with(scope) {
            // A null profile or a null id both give an empty id.
            val teacherId = profile?.id.orEmpty()
            TodayScheduleCard(teacherId = teacherId)
        }
    }
}
