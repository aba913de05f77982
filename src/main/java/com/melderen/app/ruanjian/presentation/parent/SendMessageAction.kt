/*
 * Wraps a no-argument send callback around the captured parent, teacher, coroutine scope, input
 * state, message list state and list scroll state.
 */
package com.melderen.app.ruanjian.presentation.parent

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

import com.melderen.app.ruanjian.data.MessageStorage
import com.melderen.app.ruanjian.data.Parent

import kotlinx.coroutines.CoroutineScope

internal class SendMessageAction(
    private val parent: Parent,
    private val teacherId: String,
    private val teacherName: String,
    private val coroutineScope: CoroutineScope,
    private val messageText: MutableState<String>,
    private val messages: MutableState<List<MessageStorage.ChatMessage>>,
    private val listState: LazyListState
) : () -> Unit {
    override fun invoke() {
        // Passes the state holders themselves, so sendMessage reads whatever text and messages
        // they hold at the time of the call.
        sendMessage(parent, teacherId, teacherName, coroutineScope, messageText, messages, listState)
    }
}
