/*
 * Emits one Tab per title in list order, each reading and writing the shared currentTab state
 * through its own StateTabSelectAction.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class StateTabsContent(
    private val tabs: List<String>,
    private val currentTab: MutableState<Int>
) {
    @Composable
    operator fun invoke() {
        for ((index, tab) in tabs.withIndex()) {
            // With currentTab at 1 and three titles, only the second tab is selected; an
            // out-of-range value selects none.
            val selected = currentTab.value == index
            val onClick = remember(currentTab, index) {
                StateTabSelectAction(
                    index = index,
                    currentTab = currentTab
                )
            }
            Tab(
                selected = selected,
                onClick = onClick,
                text = { TabTitleContent(title = tab)() }
            )
        }
    }
}
