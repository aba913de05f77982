/*
 * Draws the bold 18sp "选择鲜花套餐" heading for a lazy list, coloured with DesignSystem.textPrimary and
 * padded 8dp above and below. The LazyItemScope parameter lets it fill an item slot, but it is
 * never read.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.ui.theme.DesignSystem

internal object FlowerSetMenuTitle {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
            // 标题
            Text(
                text = "选择鲜花套餐",
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                color = DesignSystem.textPrimary,
                modifier = Modifier.padding(vertical = 8.dp)
            )
    }
}
