/*
 * Click callback that overwrites the current message text with its fixed reply, so any typed text
 * is lost.
 */
package com.melderen.app.ruanjian.presentation.parent

import androidx.compose.runtime.MutableState

internal class ReplyClickHandler(
    private val reply: String,
    private val messageText: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        messageText.value = reply
    }
}
