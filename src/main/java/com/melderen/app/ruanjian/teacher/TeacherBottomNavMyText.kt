/*
 * Draws the "my" tab's 12sp label, orange only when the current page key is exactly "my".
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.ui.theme.DesignSystem

private class TeacherBottomNavMyText(
    private val currentPage: String
) {
    @Composable
    operator fun invoke() {
        // Uses the same key test as the "my" icon, so label and icon highlight together.
        Text(
            "我的",
            color = if (currentPage == "my") 
                DesignSystem.primaryOrange 
            else 
                DesignSystem.textSecondary,
            fontSize = 12.sp
        )
    }
}
