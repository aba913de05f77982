/*
 * Draws one quick reply as a lightly tinted, clickable card that shows the reply text. Clicking it
 * passes the reply and the shared message-text state to setMessageText.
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

@Composable
fun LazyItemScope.ReplyCard(index: Int, quickReplies: List<String>, messageText: MutableState<String>) {
    val reply = quickReplies[index]
    // Both the state and the reply are keys, so the click action is rebuilt only when one of them
    // changes and is reused on other recompositions.
    val onClick = remember(messageText, reply) { ReplyClickAction(reply, messageText) }
    Card(
        colors = CardDefaults.cardColors(
            containerColor = DesignSystem.primaryOrange.copy(alpha = 0.1f)
        ),
        modifier = Modifier.clickable(onClick = onClick)
    ) {
        ReplyText(reply)
    }
}
