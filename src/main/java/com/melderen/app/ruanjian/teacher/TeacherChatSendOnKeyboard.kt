/*
 * Keyboard action handler with the same send steps as the send button: non-blank text becomes a
 * teacher-to-parent message, added to the shown list and shared store, then the input is cleared.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.melderen.app.ruanjian.presentation.parent.TeacherChatMessage
import java.util.Date

/**
 * [androidx.compose.foundation.text.KeyboardActions] callback — same send flow as the icon button.
 */
internal class TeacherChatSendOnKeyboard(
    private val teacherId: String,
    private val parentId: String,
    private val messages: SnapshotStateList<TeacherChatMessage>,
    private val messageText: MutableState<String>
) : (KeyboardActionScope) -> Unit {
    /**
     * The action scope is not used.
     */
    override fun invoke(scope: KeyboardActionScope) {
        if (messageText.value.isNotBlank()) {
            val newMessage = TeacherChatMessage(
                senderId = teacherId,
                senderName = "教师",
                receiverId = parentId,
                content = messageText.value,
                timestamp = Date()
            )
            // Newest message goes to index 0.
            messages.add(0, newMessage)
            TeacherMessageData.addMessage(newMessage)
            // Clearing makes a repeated action a no-op until new text is typed.
            messageText.value = ""
        }
    }
}
