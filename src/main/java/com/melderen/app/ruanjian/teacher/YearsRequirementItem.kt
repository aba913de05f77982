/*
 * Supplies the teaching-years cell of a requirements grid by handing a fixed icon, label and
 * colour to DetailRequirementItem.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.WorkHistory
import androidx.compose.runtime.Composable
import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * 教龄要求项
 */
@Composable
internal fun LazyGridItemScope.YearsRequirementItem(years: Int) {
    DetailRequirementItem(
        icon = Icons.Default.WorkHistory,
        label = "教龄",
        value = "${years}年+",
        color = DesignSystem.secondaryBlue
    )
}
