/*
 * Send handler: clears the input, appends the user message and then a typing placeholder, sets the
 * loading flag, and launches SendMessageJob. That job swaps the placeholder for the reply and
 * clears the flag.
 */
package com.melderen.app.ruanjian.presentation.parent

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class SendReplyAction(
    private val coroutineScope: CoroutineScope,
    private val inputText: MutableState<String>,
    private val isLoading: MutableState<Boolean>,
    private val messages: MutableState<List<FortuneMessage>>,
    private val selectedType: MutableState<FortuneType?>,
) : () -> Unit {

    override fun invoke() {
        // While a reply is pending, isLoading blocks a second send.
        if (inputText.value.isBlank() || isLoading.value) return

        val userMessage = inputText.value
        inputText.value = ""

        messages.value = messages.value + FortuneMessage(content = userMessage, isUser = true)
        // The placeholder must stay last, because SendMessageJob replaces it by dropping the final
        // message.
        messages.value = messages.value + FortuneMessage(content = "AI大师正在为您解答...", isUser = false, isTyping = true)
        isLoading.value = true

        coroutineScope.launch {
            SendMessageJob(
                userMessage = userMessage,
                selectedType = selectedType,
                messages = messages,
                isLoading = isLoading,
            ).run()
        }
    }
}
