/*
 * A lazy-list item that ignores its scope and shows the typing indicator for the chat type it
 * stores.
 */
package com.melderen.app.ruanjian.presentation.parent

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class TypingIndicatorItem(private val aiType: AiChatType) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        TypingIndicator(aiType)
    }
}
