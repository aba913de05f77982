/*
 * Draws the home tab's 12sp label, orange only when the current page key is exactly "home".
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.ui.theme.DesignSystem

private class TeacherBottomNavHomeText(
    private val currentPage: String
) {
    @Composable
    operator fun invoke() {
        // Uses the same key test as the home icon, so label and icon highlight together.
        Text(
            "工作台",
            color = if (currentPage == "home") 
                DesignSystem.primaryOrange 
            else 
                DesignSystem.textSecondary,
            fontSize = 12.sp
        )
    }
}
