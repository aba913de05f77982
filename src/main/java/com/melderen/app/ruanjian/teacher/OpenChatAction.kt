/*
 * A click handler that sends the captured session's teacherId, not the session itself, to the chat
 * callback.
 */
package com.melderen.app.ruanjian.teacher

import com.melderen.app.ruanjian.presentation.parent.ChatSession

internal class OpenChatAction(
    private val onChatClick: (String) -> Unit,
    private val session: ChatSession
) : () -> Unit {
    override operator fun invoke() {
        onChatClick(session.teacherId)
    }
}
