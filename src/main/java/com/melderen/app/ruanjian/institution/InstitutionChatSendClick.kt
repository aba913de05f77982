/*
 * Sends the draft when the send button is tapped, in the same way as the keyboard action. Text
 * that is not blank becomes a timestamped message from the institution to the parent. It is put at
 * the top of the visible list and added to the message data, and then the draft is cleared.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import java.util.Date

/**
 * InstitutionChatDetailScreen 中发送按钮的 onClick 回调。
 */
internal class InstitutionChatSendClick(
    private val institutionId: String,
    private val parentId: String,
    private val messages: SnapshotStateList<InstitutionChatMessage>,
    private val messageTextState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        if (messageTextState.value.isNotBlank()) {
            val newMessage = InstitutionChatMessage(
                senderId = institutionId,
                senderName = "示例机构",
                receiverId = parentId,
                content = messageTextState.value,
                timestamp = Date()
            )
            messages.add(0, newMessage)
            InstitutionMessageData.addMessage(newMessage)
            messageTextState.value = ""
        }
    }
}
