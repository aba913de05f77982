/*
 * Draws one Material 3 tab for each title and marks the tab whose position equals the shared
 * selected index. Clicking a tab writes its position back, and TabTitle draws its label.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class InstitutionOrderTabs(
    private val tabs: List<String>,
    private val selectedTab: MutableState<Int>
) {
    @Composable
    fun invoke() {
        tabs.forEachIndexed { index, title ->
            androidx.compose.material3.Tab(
                selected = selectedTab.value == index,
                onClick = { selectedTab.value = index },
                text = { TabTitle(index, title, selectedTab)() }
            )
        }
    }
}
