/*
 * Adapts a message list and an AI type into a lazy-list item lambda that draws the message at a
 * given index with ChatMessageItem.
 */
package com.melderen.app.ruanjian.presentation.parent

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class AiChatMessageItemContent(private val items: List<ChatMessage>, private val aiType: AiChatType) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        // The index must lie within items, or the lookup throws.
        val msg = items[index]
        ChatMessageItem(msg, aiType)
    }
}
