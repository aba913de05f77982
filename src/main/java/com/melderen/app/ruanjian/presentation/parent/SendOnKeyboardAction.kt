/*
 * Keyboard-action counterpart of the send callback: it receives a KeyboardActionScope, ignores it,
 * and forwards the same seven captured values to sendMessage.
 */
package com.melderen.app.ruanjian.presentation.parent

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState

import com.melderen.app.ruanjian.data.MessageStorage
import com.melderen.app.ruanjian.data.Parent

import kotlinx.coroutines.CoroutineScope

internal class SendOnKeyboardAction(
    private val parent: Parent,
    private val teacherId: String,
    private val teacherName: String,
    private val coroutineScope: CoroutineScope,
    private val messageText: MutableState<String>,
    private val messages: MutableState<List<MessageStorage.ChatMessage>>,
    private val listState: LazyListState
) : (KeyboardActionScope) -> Unit {
    override fun invoke(p1: KeyboardActionScope) {
        // Because the scope is unused, the keyboard action's default behaviour is not triggered
        // here; the key press only leads to sendMessage.
        sendMessage(parent, teacherId, teacherName, coroutineScope, messageText, messages, listState)
    }
}
