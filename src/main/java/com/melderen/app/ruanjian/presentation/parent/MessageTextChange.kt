/*
 * Text-change callback that writes each new string straight into the shared message-text state.
 */
package com.melderen.app.ruanjian.presentation.parent

import androidx.compose.runtime.MutableState

private class MessageTextChange(
    private val messageText: MutableState<String>
) : (String) -> Unit {
    override fun invoke(text: String) {
        messageText.value = text
    }
}
