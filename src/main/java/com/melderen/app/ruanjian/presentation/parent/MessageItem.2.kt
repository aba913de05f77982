/*
 * Draws the message at the given index as a full-width bubble, so the index must lie within the
 * list's bounds.
 */
package com.melderen.app.ruanjian.presentation.parent

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun LazyItemScope.MessageItem(index: Int, messages: List<SimpleMessage>) {
    OptimizedMessageBubble(
        message = messages[index],
        modifier = Modifier.fillMaxWidth()
    )
}
