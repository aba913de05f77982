/*
 * Supplies the gender cell of a requirements grid by handing a fixed icon, label and colour to
 * DetailRequirementItem.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.runtime.Composable
import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * 性别要求项
 */
@Composable
internal fun LazyGridItemScope.GenderRequirementItem(gender: String) {
    DetailRequirementItem(
        icon = Icons.Default.Person,
        label = "性别",
        value = gender,
        color = DesignSystem.primaryOrange
    )
}
