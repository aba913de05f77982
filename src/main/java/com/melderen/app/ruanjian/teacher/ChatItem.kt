/*
 * Draws the list entry at an index as a parent message card, and a tap reports that session's
 * teacherId to the click callback.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.melderen.app.ruanjian.presentation.parent.ChatSession

internal class ChatItem(
    private val items: List<Any?>,
    private val onChatClick: (String) -> Unit
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        // Throws ClassCastException for any entry that is not a ChatSession.
        val session = items[index] as ChatSession
        TeacherParentMessageCard(session = session, onClick = OpenChatAction(onChatClick, session))
    }
}
