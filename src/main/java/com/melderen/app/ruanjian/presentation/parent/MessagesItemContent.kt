/*
 * Renders the lazy-list row at an index as a session item whose click passes that session's
 * conversation id to onSelectChat, not the session itself.
 */
package com.melderen.app.ruanjian.presentation.parent

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.melderen.app.ruanjian.data.MessageStorage.ChatSession

internal class MessagesItemContent(
    val items: List<ChatSession>,
    val onSelectChat: (String) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val session = items[index]
        MessageSessionItem(session, { onSelectChat(session.conversationId) })
    }
}
