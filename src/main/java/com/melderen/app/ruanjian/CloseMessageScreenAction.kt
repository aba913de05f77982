/*
 * Closes the message screen by resetting three shared Compose states at once: it hides the screen,
 * clears the open teacher id and selects the messages page.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState

/**
 * 关闭消息屏幕
 */
class CloseMessageScreenAction(
    private val showMessageScreen: MutableState<Boolean>,
    private val currentMessageTeacherId: MutableState<String?>,
    private val currentPage: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        showMessageScreen.value = false
        currentMessageTeacherId.value = null
        currentPage.value = "messages"
    }
}
