/*
 * Draws a tab title that is bold primary orange when index equals selectedTab, else normal-weight
 * secondary color.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * Lambda 3: Tab 標籤 Composable
 * 依選中狀態改變字重和顏色
 */
internal class TabLabel(
  private val selectedTab: Int,
  private val index: Int,
  private val title: String
) {
  @Composable
  operator fun invoke() {
      // With softWrap off, a long title stays on one line rather than wrapping.
      Text(
        text = title,
        color = if (selectedTab == index) DesignSystem.primaryOrange else DesignSystem.textSecondary,
        fontWeight = if (selectedTab == index) FontWeight.Bold else FontWeight.Normal,
        softWrap = false)
  }
}
