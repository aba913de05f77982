/*
 * Click handler that, when invoked, passes its stored reply and message-text state to
 * setMessageText.
 */
package com.melderen.app.ruanjian.presentation.parent

import androidx.compose.runtime.MutableState

class ReplyClickAction(private val reply: String, private val messageText: MutableState<String>) : () -> Unit {
    override fun invoke() {
        setMessageText(messageText, reply)
    }
}
