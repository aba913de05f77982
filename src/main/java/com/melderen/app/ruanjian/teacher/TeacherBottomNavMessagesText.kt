/*
 * Draws the messages tab's 12sp label, orange only when the current page key is exactly
 * "messages".
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.ui.theme.DesignSystem

private class TeacherBottomNavMessagesText(
    private val currentPage: String
) {
    @Composable
    operator fun invoke() {
        // Uses the same key test as the messages icon, so label and icon highlight together.
        Text(
            "消息",
            color = if (currentPage == "messages") 
                DesignSystem.primaryOrange 
            else 
                DesignSystem.textSecondary,
            fontSize = 12.sp
        )
    }
}
