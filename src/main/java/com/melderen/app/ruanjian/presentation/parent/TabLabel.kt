/*
 * Composable tab label that draws its title bold and in primaryOrange when selectedTab holds its
 * own index, and normal weight in textSecondary otherwise.
 */
package com.melderen.app.ruanjian.presentation.parent

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontWeight

import com.melderen.app.ruanjian.ui.theme.DesignSystem

private class TabLabel(
    val index: Int,
    val title: String,
    val selectedTab: MutableState<Int>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reading selectedTab.value here makes the label recompose whenever the selected tab
        // changes; with index 2 and value 2 the title is bold orange.
        val weight = if (selectedTab.value == index) FontWeight.Bold else FontWeight.Normal
        val color = if (selectedTab.value == index) DesignSystem.primaryOrange else DesignSystem.textSecondary
        Text(text = title, color = color, fontWeight = weight)
    }
}
