/*
 * Hides the AI chat main page by setting its shared visibility flag to false.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState

internal class CloseAiChatMainPageAction(
    private val showAiChatMainPage: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showAiChatMainPage.value = false
    }
}
