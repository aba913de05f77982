package com.melderen.app.ruanjian.institution

import androidx.compose.material3.Tab
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class TabsContent(
    private val tabs: List<String>,
    private val currentTab: MutableState<Int>
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // A tab's position in the list is its index; currentTab holds that index, so reordering
        // tabs changes which one is selected.
        for ((index, tab) in tabs.withIndex()) {
            val selected = currentTab.value == index
            // Keyed on state and index so each tab keeps one stable handler across recompositions.
            val onClick = remember(currentTab, index) {
                TabSelectAction(
                    index = index,
                    currentTab = currentTab
                )
            }
            Tab(
                selected = selected,
                onClick = onClick,
                text = TabTitleContent(title = tab)
            )
        }
    }
}
