/*
 * Draws the school icon for the demands tab, coloured by whether the supplied current page key is
 * the demands page.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.School
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

import com.melderen.app.ruanjian.ui.theme.DesignSystem

class DemandsTabIcon(private val currentPage: String) {
    @Composable
    operator fun invoke() {
        // Only an exact match with "demands", the key DemandsTabClick sends, gets primaryOrange;
        // any other value falls back to textSecondary.
        Icon(
            Icons.Default.School,
            contentDescription = "生源",
            tint = if (currentPage == "demands") DesignSystem.primaryOrange else DesignSystem.textSecondary
        )
    }
}
