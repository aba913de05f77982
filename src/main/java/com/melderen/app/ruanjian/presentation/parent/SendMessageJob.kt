package com.melderen.app.ruanjian.presentation.parent

import androidx.compose.runtime.MutableState

private class SendMessageJob(
    private val userMessage: String,
    private val selectedType: MutableState<FortuneType?>,
    private val messages: MutableState<List<FortuneMessage>>,
    private val isLoading: MutableState<Boolean>,
) {

    suspend fun run() {
        // Throws if no fortune type is selected, so the caller must only start this job after a
        // type is chosen.
        val fortuneType = selectedType.value!!
        // The typing placeholder is left out so it never reaches the API as history.
        val conversationHistory = messages.value.filter { !it.isTyping }

        val response = callFortuneAPI(
            userMessage = userMessage,
            fortuneType = fortuneType,
            history = conversationHistory,
        )

        // Replace the typing placeholder with the reply
        messages.value = messages.value.dropLast(1) + FortuneMessage(text = response, isFromUser = false)
        // Clearing the flag lets SendReplyAction accept the next message.
        isLoading.value = false
    }
}
