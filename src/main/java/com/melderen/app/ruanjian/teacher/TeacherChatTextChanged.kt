package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

/**
 * Text field value-change callback: stores the typed text.
 */
internal class TeacherChatTextChanged(
    private val messageText: MutableState<String>
) : (String) -> Unit {
    override fun invoke(value: String) {
        // Stores every change as typed, with no trimming or length limit.
        messageText.value = value
    }
}
