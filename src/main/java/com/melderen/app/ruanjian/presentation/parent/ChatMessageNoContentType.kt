/*
 * Returns null for every chat message, so no message gets a distinct content type.
 */
package com.melderen.app.ruanjian.presentation.parent

import com.melderen.app.ruanjian.data.MessageStorage

object ChatMessageNoContentType : (MessageStorage.ChatMessage) -> Nothing? {
    override fun invoke(p1: MessageStorage.ChatMessage): Nothing? = null
}
