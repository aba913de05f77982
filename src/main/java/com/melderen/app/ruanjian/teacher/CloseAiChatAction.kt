/*
 * Closes the AI chat and clears the selected chat type, so a later opening starts with no type
 * chosen.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.presentation.parent.AiChatType

internal class CloseAiChatAction(
    private val showAiChat: MutableState<Boolean>,
    private val selectedAiType: MutableState<AiChatType?>,
) : () -> Unit {
    override fun invoke() {
        showAiChat.value = false
        selectedAiType.value = null
    }
}
