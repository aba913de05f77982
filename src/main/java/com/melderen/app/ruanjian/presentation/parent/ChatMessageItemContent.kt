/*
 * Renders one lazy-list chat row: it looks up the message at the given index and draws it as a
 * full-width bubble.
 */
package com.melderen.app.ruanjian.presentation.parent

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.melderen.app.ruanjian.data.MessageStorage
import com.melderen.app.ruanjian.data.Parent

class ChatMessageItemContent(
    private val items: List<MessageStorage.ChatMessage>,
    private val parent: Parent
) {
    
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val msg = items[index]
        // A message counts as the parent's own only when its sender id equals this parent's id.
        val isMyMessage = msg.senderId == parent.id

        PersistentMessageBubble(
            message = msg,
            isMyMessage = isMyMessage,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
