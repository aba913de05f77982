/*
 * Draws the demands tab's 12sp label, orange only when the current page key is exactly "demands".
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.ui.theme.DesignSystem

private class TeacherBottomNavDemandsText(
    private val currentPage: String
) {
    @Composable
    operator fun invoke() {
        // Uses the same key test as the demands icon, so label and icon highlight together.
        Text(
            "生源",
            color = if (currentPage == "demands") 
                DesignSystem.primaryOrange 
            else 
                DesignSystem.textSecondary,
            fontSize = 12.sp
        )
    }
}
