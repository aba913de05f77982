/*
 * Draws the Person icon for the "my" tab, orange when the given page key equals "my" and the
 * secondary text color otherwise.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

import com.melderen.app.ruanjian.ui.theme.DesignSystem

private class TeacherBottomNavMyIcon(
    private val currentPage: String
) {
    @Composable
    operator fun invoke() {
        // The match is an exact, case-sensitive string comparison.
        Icon(
            Icons.Default.Person,
            "我的",
            tint = if (currentPage == "my") 
                DesignSystem.primaryOrange 
            else 
                DesignSystem.textSecondary
        )
    }
}
