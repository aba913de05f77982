/*
 * Callback bound to one session; calling it sends that session's conversation id to onSelectChat.
 */
package com.melderen.app.ruanjian.presentation.parent

import com.melderen.app.ruanjian.data.MessageStorage.ChatSession

private class OpenChatAction(
    val onSelectChat: (String) -> Unit,
    val session: ChatSession,
) : () -> Unit {
    override fun invoke() {
        onSelectChat(session.conversationId)
    }
}
