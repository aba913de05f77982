/*
 * Draws the Message icon for the messages tab, orange when the given page key equals "messages"
 * and the secondary text color otherwise.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Message
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

import com.melderen.app.ruanjian.ui.theme.DesignSystem

private class TeacherBottomNavMessagesIcon(
    private val currentPage: String
) {
    @Composable
    operator fun invoke() {
        // The match is an exact, case-sensitive string comparison.
        Icon(
            Icons.Default.Message,
            "消息",
            tint = if (currentPage == "messages") 
                DesignSystem.primaryOrange 
            else 
                DesignSystem.textSecondary
        )
    }
}
