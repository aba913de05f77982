/*
 * Text-change callback that passes each new text, with the held state, to setMessageText.
 */
package com.melderen.app.ruanjian.presentation.parent

import androidx.compose.runtime.MutableState

class UpdateMessageText(private val messageText: MutableState<String>) : (String) -> Unit {
    override fun invoke(newText: String) {
        setMessageText(messageText, newText)
    }
}
