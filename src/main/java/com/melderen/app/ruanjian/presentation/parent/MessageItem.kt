/*
 * Renders the message at the given index as a full-width bubble; the index must lie within the
 * list or the lookup throws.
 */
package com.melderen.app.ruanjian.presentation.parent

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun LazyItemScope.MessageItem(messages: List<CommercialMessage>, index: Int) {
    CommercialMessageBubble(
        message = messages[index],
        modifier = Modifier.fillMaxWidth()
    )
}
