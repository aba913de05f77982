/*
 * Draws the chat message at a list index as a MessageBubble.
 */
package com.melderen.app.ruanjian.presentation.parent

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class MessageItemContent(
    private val items: List<TeacherChatMessage>
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // The index must lie within items, or the lookup throws.
        val message = items[index]
        // A message counts as the parent's only when its senderId equals the literal "parent_1".
        MessageBubble(
            message = message,
            isFromParent = message.senderId == "parent_1"
        )
    }
}
