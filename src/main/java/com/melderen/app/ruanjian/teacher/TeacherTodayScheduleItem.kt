/*
 * A lazy list item that shows the today schedule card for a teacher profile.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class TeacherTodayScheduleItem(private val profile: TeacherProfile?) {
    @Composable
    fun LazyItemScope.Content() {
        // A null profile passes an empty teacherId.
        TodayScheduleCard(teacherId = profile?.id ?: "")
    }
}
