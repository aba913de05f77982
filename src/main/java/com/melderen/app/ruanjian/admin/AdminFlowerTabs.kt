/*
 * Draws four tabs that share one Int state, and a tab shows as selected when the state equals its
 * index, 0 to 3. Each click runs one of the Select…Tab handlers, which writes that tab's index
 * back and so moves the highlight. A value outside 0..3 leaves no tab selected.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
internal fun AdminFlowerTabs(
    selectedTab: MutableState<Int>,
) {
    // Each click handler is remembered until the state holder changes.
    Tab(
        selected = selectedTab.value == 0,
        onClick = remember(selectedTab) { SelectFirstTab(selectedTab) },
        text = ComposableSingletonsAdminFlowerManagementKt.lambda_3
    )
    // Must match the index SelectSecondTab writes, which is 1.
    Tab(
        selected = selectedTab.value == 1,
        onClick = remember(selectedTab) { SelectSecondTab(selectedTab) },
        text = ComposableSingletonsAdminFlowerManagementKt.lambda_4
    )
    Tab(
        selected = selectedTab.value == 2,
        onClick = remember(selectedTab) { SelectThirdTab(selectedTab) },
        text = ComposableSingletonsAdminFlowerManagementKt.lambda_5
    )
    // Last tab writes 3; adding a tab needs another handler and index here.
    Tab(
        selected = selectedTab.value == 3,
        onClick = remember(selectedTab) { SelectFourthTab(selectedTab) },
        text = ComposableSingletonsAdminFlowerManagementKt.lambda_6
    )
}
