/*
 * Renders the 12sp my tab label, choosing its colour from the current page key the same way the
 * icon does.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.ui.theme.DesignSystem

class MyTabLabel(private val currentPage: String) {
    @Composable
    operator fun invoke() {
        // The highlight applies only when currentPage equals "my" exactly, so icon and label
        // change together.
        Text(
            "我的",
            color = if (currentPage == "my") DesignSystem.primaryOrange else DesignSystem.textSecondary,
            fontSize = 12.sp
        )
    }
}
