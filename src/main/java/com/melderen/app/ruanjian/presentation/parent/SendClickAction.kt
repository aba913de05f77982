/*
 * Click callback that sends the typed message by passing the parent, teacher id, text state and
 * message list state to sendMessage.
 */
package com.melderen.app.ruanjian.presentation.parent

import androidx.compose.runtime.MutableState

import com.melderen.app.ruanjian.data.Parent

private class SendClickAction(
    private val parent: Parent,
    private val teacherId: String,
    private val messageText: MutableState<String>,
    private val messages: MutableState<List<TeacherChatMessage>>
) : () -> Unit {
    override fun invoke() = sendMessage(parent, teacherId, messageText, messages)
}
