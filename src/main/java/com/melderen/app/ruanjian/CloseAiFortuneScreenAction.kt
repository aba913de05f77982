/*
 * Hides the AI fortune screen by setting its shared visibility flag to false.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState

internal class CloseAiFortuneScreenAction(
    private val showAIFortuneScreen: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showAIFortuneScreen.value = false
    }
}
