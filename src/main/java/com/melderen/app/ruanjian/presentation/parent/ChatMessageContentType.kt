/*
 * Adapts a per-message content-type function to take a position, reading items[p1] and passing
 * that message on.
 */
package com.melderen.app.ruanjian.presentation.parent

import com.melderen.app.ruanjian.data.MessageStorage

class ChatMessageContentType(
    private val contentType: (MessageStorage.ChatMessage) -> Any?,
    private val items: List<MessageStorage.ChatMessage>,
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? = contentType(items[p1])
}
