/*
 * Keyboard action that ignores its scope and only calls the send function.
 */
package com.melderen.app.ruanjian.presentation.parent

import androidx.compose.foundation.text.KeyboardActionScope

class SendOnDone(private val sendMessage: () -> Unit) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) = sendMessage()
}
