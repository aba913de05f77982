/*
 * Success step for the points route: it increments the refresh counter, sets the shared tab to the
 * detail value, makes sure a conversation exists, and then navigates to the teacher.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.runtime.MutableState

import com.melderen.app.ruanjian.data.Teacher
import com.melderen.app.ruanjian.data.MessageStorage

internal class ViewTeacherPointsSuccessAction(
    private val teacher: Teacher,
    private val onNavigateToMessage: (Teacher) -> Unit,
    private val refreshTrigger: MutableState<Int>,
    private val currentTab: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        refreshTrigger.value++
        currentTab.value = "详情"
        // This is the same conversation setup as ViewTeacherAction's success branch, and a null
        // avatar falls back to the same fixed name.
        MessageStorage.getOrCreateConversation(
            teacher.id,
            teacher.name,
            teacher.avatar ?: "teacher_avatar_1"
        )
        onNavigateToMessage(teacher)
    }
}
