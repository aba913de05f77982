/*
 * Guards writes to the shared message text so that the state never receives a value over the
 * length cap.
 */
package com.melderen.app.ruanjian.presentation.parent

import androidx.compose.runtime.MutableState

internal class MessageTextFilter(
    private val messageText: MutableState<String>
) : (String) -> Unit {
    override fun invoke(p1: String) {
        // Input longer than 500 characters is ignored
        if (p1.length <= 500) {
            messageText.value = p1
        }
    }
}
