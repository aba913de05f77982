package com.melderen.app.ruanjian.presentation.parent

import androidx.compose.runtime.MutableState

internal class SendMessageJob(
    private val userMessage: String,
    private val selectedType: MutableState<FortuneType?>,
    private val messages: MutableState<List<FortuneMessage>>,
    private val isLoading: MutableState<Boolean>,
) {

    suspend fun run() {
        // Throws if no fortune type is selected, so the caller must only start this job after a
        // type is chosen.
        val fortuneType = selectedType.value!!
        // The typing placeholder is left out so it never reaches the API as history, and so is the
        // user message just added, which callFortuneAPI sends as the current message.
        val conversationHistory = messages.value.filter { !it.isTyping }.dropLast(1)

        val response = callFortuneAPI(
            userMessage = userMessage,
            fortuneType = fortuneType,
            conversationHistory = conversationHistory,
        )

        // Replace the typing placeholder with the reply
        messages.value = messages.value.dropLast(1) + FortuneMessage(content = response, isUser = false)
        // Clearing the flag lets SendReplyAction accept the next message.
        isLoading.value = false
    }
}
