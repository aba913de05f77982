/*
 * Draws a 3 dp orange bar under the selected tab, shifted sideways to that tab's left edge.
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

@Composable
private fun SelectedTabIndicator(
    selectedTab: MutableState<Int>,
    tabPositions: List<TabPosition>
) {
    // Nothing is drawn while the position list is empty; otherwise the selected index must lie
    // within it.
    if (tabPositions.isNotEmpty()) {
        TabRowDefaults.Indicator(
            modifier = Modifier.offset(x = tabPositions[selectedTab.value].left),
            height = 3.dp,
            color = DesignSystem.primaryOrange
        )
    }
}
