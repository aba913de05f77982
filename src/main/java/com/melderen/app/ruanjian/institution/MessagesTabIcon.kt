/*
 * Draws the message icon for the messages tab, coloured by whether the supplied current page key
 * is the messages page.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Message
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

import com.melderen.app.ruanjian.ui.theme.DesignSystem

class MessagesTabIcon(private val currentPage: String) {
    @Composable
    operator fun invoke() {
        // Only an exact match with "messages", the key MessagesTabClick sends, gets primaryOrange;
        // any other value falls back to textSecondary.
        Icon(
            Icons.Default.Message,
            contentDescription = "消息",
            tint = if (currentPage == "messages") DesignSystem.primaryOrange else DesignSystem.textSecondary
        )
    }
}
