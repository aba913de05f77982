/*
 * Renders the 12sp home tab label, choosing its colour from the current page key the same way the
 * icon does.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.ui.theme.DesignSystem

class HomeTabLabel(private val currentPage: String) {
    @Composable
    operator fun invoke() {
        // The highlight applies only when currentPage equals "home" exactly, so icon and label
        // change together.
        Text(
            "工作台",
            color = if (currentPage == "home") DesignSystem.primaryOrange else DesignSystem.textSecondary,
            fontSize = 12.sp
        )
    }
}
