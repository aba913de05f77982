/*
 * Draws the School icon for the demands tab, orange when the given page key equals "demands" and
 * the secondary text color otherwise.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.School
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

import com.melderen.app.ruanjian.ui.theme.DesignSystem

private class TeacherBottomNavDemandsIcon(
    private val currentPage: String
) {
    @Composable
    operator fun invoke() {
        // The match is an exact, case-sensitive string comparison.
        Icon(
            Icons.Default.School,
            "生源",
            tint = if (currentPage == "demands") 
                DesignSystem.primaryOrange 
            else 
                DesignSystem.textSecondary
        )
    }
}
