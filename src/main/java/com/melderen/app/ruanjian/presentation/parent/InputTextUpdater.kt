/*
 * Text-change callback that writes each new input string into the shared Compose input state.
 */
package com.melderen.app.ruanjian.presentation.parent

import androidx.compose.runtime.MutableState

private class InputTextUpdater(
    private val inputText: MutableState<String>,
) : (String) -> Unit {

    override fun invoke(
        text: String,
    ) {
        inputText.value = text
    }
}
