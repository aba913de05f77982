/*
 * Draws the Home icon for the home tab, orange when the given page key equals "home" and the
 * secondary text color otherwise.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

import com.melderen.app.ruanjian.ui.theme.DesignSystem

private class TeacherBottomNavHomeIcon(
    private val currentPage: String
) {
    @Composable
    operator fun invoke() {
        // The match is an exact, case-sensitive string comparison.
        Icon(
            Icons.Default.Home,
            "工作台",
            tint = if (currentPage == "home") 
                DesignSystem.primaryOrange 
            else 
                DesignSystem.textSecondary
        )
    }
}
