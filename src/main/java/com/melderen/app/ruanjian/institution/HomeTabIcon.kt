/*
 * Draws the home icon for the home tab, coloured by whether the supplied current page key is the
 * home page.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

import com.melderen.app.ruanjian.ui.theme.DesignSystem

class HomeTabIcon(private val currentPage: String) {
    @Composable
    operator fun invoke() {
        // Only an exact match with "home", the key HomeTabClick sends, gets primaryOrange; any
        // other value falls back to textSecondary.
        Icon(
            Icons.Default.Home,
            contentDescription = "工作台",
            tint = if (currentPage == "home") DesignSystem.primaryOrange else DesignSystem.textSecondary
        )
    }
}
