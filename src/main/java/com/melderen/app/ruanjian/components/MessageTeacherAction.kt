/*
 * Click handler that makes sure MessageStorage holds a conversation with the teacher, then hands
 * that teacher to the navigation callback.
 */
package com.melderen.app.ruanjian.components

import com.melderen.app.ruanjian.data.Teacher
import com.melderen.app.ruanjian.data.MessageStorage

internal class MessageTeacherAction(
    private val teacher: Teacher,
    private val onNavigateToMessage: (Teacher) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Runs before navigation, and a null avatar is replaced by a fixed default avatar name.
        MessageStorage.getOrCreateConversation(
            teacher.id,
            teacher.name,
            teacher.avatar ?: "teacher_avatar_1"
        )
        onNavigateToMessage(teacher)
    }
}
