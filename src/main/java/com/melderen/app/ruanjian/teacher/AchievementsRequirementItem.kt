/*
 * Supplies the achievements cell of a requirements grid by handing a fixed icon, label and colour
 * to DetailRequirementItem.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Science
import androidx.compose.runtime.Composable
import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * 成果要求项
 */
@Composable
internal fun LazyGridItemScope.AchievementsRequirementItem(hasAchievements: Boolean) {
    DetailRequirementItem(
        icon = Icons.Default.Science,
        label = "成果",
        value = if (hasAchievements) "有要求" else "无要求",
        color = DesignSystem.secondaryBlue
    )
}
