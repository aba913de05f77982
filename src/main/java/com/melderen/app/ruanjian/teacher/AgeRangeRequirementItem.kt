/*
 * Supplies the age cell of a requirements grid by handing a fixed icon, label and colour to
 * DetailRequirementItem.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.runtime.Composable
import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * 年龄要求项
 */
@Composable
internal fun LazyGridItemScope.AgeRangeRequirementItem(ageRange: String) {
    DetailRequirementItem(
        icon = Icons.Default.CalendarMonth,
        label = "年龄",
        value = ageRange,
        color = DesignSystem.purpleAccent
    )
}
