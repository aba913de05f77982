/*
 * Draws the quick reply at a list index as a clickable card tinted primary orange at 10% alpha.
 * The reply text inside the card is drawn by ReplyTextContent, and the handler is remembered for
 * each pair of state and reply.
 */
package com.melderen.app.ruanjian.presentation.parent

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.melderen.app.ruanjian.ui.theme.DesignSystem

private class ReplyItemContent(
    private val items: List<String>,
    private val messageText: MutableState<String>
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // The index must lie within items, or the lookup throws.
        val reply = items[index]
        // Tapping a quick reply copies it into the input field
        val onClick = remember(messageText, reply) { ReplyClickHandler(reply, messageText) }
        // Render is a ColumnScope extension, so with(...) makes it callable inside the card's
        // content lambda, which supplies the ColumnScope.
        Card(
            modifier = Modifier.clickable(onClick = onClick),
            colors = CardDefaults.cardColors(containerColor = DesignSystem.primaryOrange.copy(alpha = 0.1f))
        ) { with(ReplyTextContent(reply)) { Render() } }
    }
}
