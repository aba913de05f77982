/*
 * Draws the person icon for the my tab, coloured by whether the supplied current page key is the
 * my page.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

import com.melderen.app.ruanjian.ui.theme.DesignSystem

class MyTabIcon(private val currentPage: String) {
    @Composable
    operator fun invoke() {
        // Only an exact match with "my", the key MyTabClick sends, gets primaryOrange; any other
        // value falls back to textSecondary.
        Icon(
            Icons.Default.Person,
            contentDescription = "我的",
            tint = if (currentPage == "my") DesignSystem.primaryOrange else DesignSystem.textSecondary
        )
    }
}
