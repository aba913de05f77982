/*
 * Renders one tab's title, bold and orange when selectedTab equals this index, otherwise normal
 * weight in the secondary colour. It is called with the Tab's ColumnScope but does not use it.
 * Reading selectedTab.value here makes the title restyle whenever the selection changes.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.ui.theme.DesignSystem

internal class EnhancedMembershipTabTitle(
    private val index: Int,
    private val title: String,
    private val selectedTab: MutableState<Int>
) {
    @Composable
    operator fun invoke(scope: ColumnScope): Unit {
        Text(
            text = title,
            fontSize = 16.sp,
            fontWeight = if (selectedTab.value == index) FontWeight.Bold else FontWeight.Normal,
            color = if (selectedTab.value == index) DesignSystem.primaryOrange else DesignSystem.textSecondary
        )
    }
}
