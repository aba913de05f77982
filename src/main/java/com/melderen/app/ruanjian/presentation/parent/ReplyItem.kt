/*
 * Shows one quick reply as a tappable orange-tinted card; tapping it fills the message field with
 * that reply only while the field is empty.
 */
package com.melderen.app.ruanjian.presentation.parent

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.ui.theme.DesignSystem

@Composable
fun LazyItemScope.ReplyItem(items: List<String>, index: Int, messageText: MutableState<String>) {
    val reply = items[index]
    Card(
        modifier = Modifier
            .clickable {
                // The empty check keeps a tap from overwriting text the user has already typed;
                // when any text is present the tap does nothing.
                if (messageText.value.isEmpty()) {
                    messageText.value = reply
                }
            },
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = DesignSystem.primaryOrange.copy(alpha = 0.1f))
    ) {
        // The label uses the same orange as the card, while the card's background is that colour
        // at 10 percent alpha.
        Text(
            text = reply,
            fontSize = 12.sp,
            color = DesignSystem.primaryOrange,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp)
        )
    }
}
