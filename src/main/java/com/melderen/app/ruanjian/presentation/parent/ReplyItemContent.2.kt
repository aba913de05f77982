/*
 * Renders one quick-reply suggestion as a tinted, rounded card whose click copies the reply text
 * into the caller's message state.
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

/**
 * Writes go to the caller's MutableState, so any composable reading that state sees the chosen
 * reply once it recomposes.
 */
class ReplyItemContent(
    private val items: List<String>,
    private val messageText: MutableState<String>
) : @Composable LazyItemScope.(Int) -> Unit {
    
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be within items; the reply read here is captured by the click lambda
        // below.
        val reply = items[index]

        Card(
            modifier = Modifier.clickable {
                // A quick reply only fills the input while it is still empty
                if (messageText.value.isEmpty()) {
                    // A second tap, or a tap after typing, leaves the existing text untouched
                    // rather than replacing or appending to it.
                    messageText.value = reply
                }
            },
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(
                containerColor = DesignSystem.primaryOrange.copy(alpha = 0.1f)
            )
        ) {
            Text(
                text = reply,
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
                color = DesignSystem.primaryOrange,
                fontSize = 12.sp
            )
        }
    }
}
