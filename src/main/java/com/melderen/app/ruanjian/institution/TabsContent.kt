package com.melderen.app.ruanjian.institution

import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Lambda 2: Tab 內容 Composable
 * 渲染所有 Tab
 */
internal class TabsContent(
  private val tabs: List<String>,
  private val selectedTab: Int,
  private val onTabChange: (Int) -> Unit
) {
  @Composable
  operator fun invoke() {
      tabs.forEachIndexed { index, title ->
        val selected = selectedTab == index
        // The action is rebuilt when onTabChange or index changes; otherwise the remembered
        // instance is reused, so Tab does not see a new onClick on every recomposition.
        val onClick = remember(onTabChange, index) { TabSelectAction(onTabChange, index) }
        Tab(
          selected = selected,
          onClick = onClick,
          text = { TabLabel(selectedTab, index, title)() })
      }
  }
}
