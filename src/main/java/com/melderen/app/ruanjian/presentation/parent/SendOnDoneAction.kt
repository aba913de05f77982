/*
 * Keyboard action handler that ignores its scope and just calls the send callback.
 */
package com.melderen.app.ruanjian.presentation.parent

import androidx.compose.foundation.text.KeyboardActionScope

/** 发送消息回调 */
private class SendOnDoneAction(private val sendMessage: () -> Unit) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) = sendMessage()
}
