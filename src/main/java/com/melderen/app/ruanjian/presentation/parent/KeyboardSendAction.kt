/*
 * Adapts the keyboard action callback to sendMessage. It ignores the action scope and passes on
 * the parent, teacher id, text state and message list state as given.
 */
package com.melderen.app.ruanjian.presentation.parent

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState

import com.melderen.app.ruanjian.data.Parent

private class KeyboardSendAction(
    private val parent: Parent,
    private val teacherId: String,
    private val messageText: MutableState<String>,
    private val messages: MutableState<List<TeacherChatMessage>>
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) = sendMessage(parent, teacherId, messageText, messages)
}
