/*
 * Moves from a selected teacher into messaging. It makes sure a conversation with the teacher
 * exists in MessageStorage, clears the teacher selection, opens the message screen for that
 * teacher's id and switches the page to messages. Unlike the institution tap, it has no login
 * check.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.data.MessageStorage
import com.melderen.app.ruanjian.data.Teacher

internal class TeacherSelectedForMessageAction(
    private val selectedTeacher: MutableState<Teacher?>,
    private val showMessageScreen: MutableState<Boolean>,
    private val currentMessageTeacherId: MutableState<String?>,
    private val currentPage: MutableState<String>
) : (Teacher) -> Unit {
    override fun invoke(teacher: Teacher) {
        MessageStorage.getOrCreateConversation(
            teacherId = teacher.id,
            teacherName = teacher.name,
            teacherAvatar = teacher.avatar ?: ""
        )
        selectedTeacher.value = null
        showMessageScreen.value = true
        currentMessageTeacherId.value = teacher.id
        currentPage.value = "messages"
    }
}
