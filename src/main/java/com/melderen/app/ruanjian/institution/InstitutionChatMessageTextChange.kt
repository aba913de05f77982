/*
 * Stores each edit from the text field in the draft state, so views that read it recompose.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

/**
 * InstitutionChatDetailScreen 中输入框的 onValueChange 回调。
 */
internal class InstitutionChatMessageTextChange(
    private val messageTextState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(newText: String) {
        messageTextState.value = newText
    }
}
