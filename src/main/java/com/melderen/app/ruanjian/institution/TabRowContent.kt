/*
 * Emits one Tab per title. Clicking a tab writes its index into the shared selectedTab state, and
 * the selected flag, the bold weight and the orange colour all read that state, so one value
 * drives every tab's look.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.ui.theme.DesignSystem

@Composable
private fun TabRowContent(
    tabs: List<String>,
    selectedTab: MutableState<Int>
) {
    // A title's position in tabs is the index stored on click, so reordering the titles changes
    // which index each tab selects.
    tabs.forEachIndexed { index, title ->
        Tab(
            selected = selectedTab.value == index,
            onClick = { selectedTab.value = index },
            modifier = Modifier.padding(vertical = 12.dp)
        ) {
            Text(
                text = title,
                fontSize = 16.sp,
                fontWeight = if (selectedTab.value == index) FontWeight.Bold else FontWeight.Normal,
                color = if (selectedTab.value == index) {
                    DesignSystem.primaryOrange
                } else {
                    DesignSystem.textSecondary
                }
            )
        }
    }
}
