/*
 * Sends the draft from the keyboard action. Text that is not blank becomes a message from the
 * institution to the parent, stamped with the current time. It is put at the top of the visible
 * list and added to the message data, and then the draft is cleared.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import java.util.Date

/**
 * InstitutionChatDetailScreen 中输入框 keyboardActions 的 onSend 回调。
 */
internal class InstitutionChatKeyboardSend(
    private val institutionId: String,
    private val parentId: String,
    private val messages: SnapshotStateList<InstitutionChatMessage>,
    private val messageTextState: MutableState<String>
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        // Empty or whitespace-only text sends nothing and is left in the field.
        if (messageTextState.value.isNotBlank()) {
            val newMessage = InstitutionChatMessage(
                senderId = institutionId,
                senderName = "示例机构",
                receiverId = parentId,
                content = messageTextState.value,
                timestamp = Date()
            )
            // Index 0 puts the newest message first.
            messages.add(0, newMessage)
            InstitutionMessageData.addMessage(newMessage)
            messageTextState.value = ""
        }
    }
}
