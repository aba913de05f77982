/*
 * Sends the current reply text to the callback unless it is empty or whitespace only.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

internal fun submitReplyIfValid(
    replyText: MutableState<String>,
    onSubmitReply: (String) -> Unit
) {
    if (replyText.value.isNotBlank()) {
        onSubmitReply(replyText.value)
    }
}
