/*
 * Maps a stored chat message to its id, returned as Any for keying.
 */
package com.melderen.app.ruanjian.presentation.parent

import com.melderen.app.ruanjian.data.MessageStorage

internal object MessageIdKey : (MessageStorage.ChatMessage) -> Any {
    override fun invoke(p1: MessageStorage.ChatMessage): Any = p1.id
}
