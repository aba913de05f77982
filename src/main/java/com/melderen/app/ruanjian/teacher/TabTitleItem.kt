/*
 * Draws a tab title, highlighted only when its own index matches the selected tab.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

import com.melderen.app.ruanjian.ui.theme.DesignSystem

private class TabTitleItem(
    private val selectedTab: Int,
    private val index: Int,
    private val title: String
) {
    @Composable
    fun Content() {
        // With selectedTab 1, the tab at index 1 gets primaryOrange bold text and the tab at index
        // 0 gets textSecondary normal weight.
        Text(
            title,
            color = if (selectedTab == index) DesignSystem.primaryOrange else DesignSystem.textSecondary,
            fontWeight = if (selectedTab == index) FontWeight.Bold else FontWeight.Normal
        )
    }
}
