/*
 * Supplies the awards cell of a requirements grid by handing a fixed icon, label and colour to
 * DetailRequirementItem.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.runtime.Composable
import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * 获奖要求项
 */
@Composable
internal fun LazyGridItemScope.AwardsRequirementItem(hasAwards: Boolean) {
    DetailRequirementItem(
        icon = Icons.Default.EmojiEvents,
        label = "获奖",
        value = if (hasAwards) "有要求" else "无要求",
        color = DesignSystem.warningYellow
    )
}
