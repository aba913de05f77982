/*
 * Adapts a per-message key function to index lookups; an index outside items throws before key
 * runs.
 */
package com.melderen.app.ruanjian.presentation.parent

import com.melderen.app.ruanjian.data.MessageStorage

class ChatMessageKey(
    private val key: (MessageStorage.ChatMessage) -> Any,
    private val items: List<MessageStorage.ChatMessage>,
) : (Int) -> Any {
    override fun invoke(p1: Int): Any = key(items[p1])
}
