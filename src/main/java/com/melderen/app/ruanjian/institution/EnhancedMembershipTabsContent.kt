/*
 * Lays out one Tab per title, all sharing one selectedTab state. A tab shows as selected when its
 * index equals that state, and clicking it writes its index back, so clicking the second title
 * sets selectedTab to 1.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class EnhancedMembershipTabsContent(
    private val tabs: List<String>,
    private val selectedTab: MutableState<Int>
) : @Composable () -> Unit {
    @Composable
    override fun invoke(): Unit {
        tabs.forEachIndexed { index, title ->
            val onClick = remember(selectedTab, index) {
                EnhancedMembershipTabSelect(index, selectedTab)
            }
            Tab(
                selected = selectedTab.value == index,
                onClick = onClick,
                modifier = Modifier.padding(vertical = 12.dp)
            ) {
                EnhancedMembershipTabTitle(index, title, selectedTab)(this)
            }
        }
    }
}
