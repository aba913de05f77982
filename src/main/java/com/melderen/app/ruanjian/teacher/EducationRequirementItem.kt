/*
 * Supplies the education cell of a requirements grid by handing a fixed icon, label and colour to
 * DetailRequirementItem.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.School
import androidx.compose.runtime.Composable
import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * 学历要求项
 */
@Composable
internal fun LazyGridItemScope.EducationRequirementItem(education: String) {
    DetailRequirementItem(
        icon = Icons.Default.School,
        label = "学历",
        value = education,
        color = DesignSystem.accentGreen
    )
}
