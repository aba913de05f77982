/*
 * Draws the selected-tab indicator, a 3 dp orange bar offset to the left edge of the tab at
 * selectedTab. Because it reads that state, the bar moves when the selection changes.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.offset
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melderen.app.ruanjian.ui.theme.DesignSystem

internal class EnhancedMembershipTabIndicator(
    private val selectedTab: MutableState<Int>
) : @Composable (List<TabPosition>) -> Unit {
    @Composable
    override fun invoke(tabPositions: List<TabPosition>) {
        // With no positions nothing is drawn. Otherwise selectedTab.value must be a valid index
        // into the list.
        if (tabPositions.isNotEmpty()) {
            TabRowDefaults.Indicator(
                modifier = Modifier.offset(x = tabPositions[selectedTab.value].left),
                height = 3.dp,
                color = DesignSystem.primaryOrange
            )
        }
    }
}
