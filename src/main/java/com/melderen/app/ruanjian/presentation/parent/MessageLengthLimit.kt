/*
 * Writes edited text into the state only when it has at most 500 characters; longer input is
 * ignored rather than truncated, so a 501-character paste leaves the old text in place.
 */
package com.melderen.app.ruanjian.presentation.parent

import androidx.compose.runtime.MutableState

/** 消息内容长度限制更新 */
private class MessageLengthLimit(private val messageText: MutableState<String>) : (String) -> Unit {
    override fun invoke(text: String) {
        if (text.length <= 500) messageText.value = text
    }
}
