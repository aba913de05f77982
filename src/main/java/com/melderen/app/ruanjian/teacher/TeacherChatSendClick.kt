/*
 * On send, turns the typed text into a teacher-to-parent message, adds it to the shown list and
 * the shared store, then clears the input.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.melderen.app.ruanjian.presentation.parent.TeacherChatMessage
import java.util.Date

/**
 * Send button click — sends the typed text when it is non-blank.
 */
internal class TeacherChatSendClick(
    private val teacherId: String,
    private val parentId: String,
    private val messages: SnapshotStateList<TeacherChatMessage>,
    private val messageText: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // Whitespace-only text sends nothing and leaves the field untouched.
        if (messageText.value.isNotBlank()) {
            val newMessage = TeacherChatMessage(
                senderId = teacherId,
                senderName = "教师",
                receiverId = parentId,
                content = messageText.value,
                timestamp = Date()
            )
            // Index 0 puts the newest message first.
            messages.add(0, newMessage)
            TeacherMessageData.addMessage(newMessage)
            // Cleared last; the message already holds the text.
            messageText.value = ""
        }
    }
}
