package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState

private class CloseAiChatMainPageAction(
    private val showAiChatMainPage: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showAiChatMainPage.value = false
    }
}
