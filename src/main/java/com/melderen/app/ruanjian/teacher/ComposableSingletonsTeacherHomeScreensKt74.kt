/*
 * Draws the section heading 选择鲜花套餐 as a lazy-list item, bold at 18sp in the design system's
 * primary text colour.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * 列表项:套餐选择标题
 */
internal object ComposableSingletonsTeacherHomeScreensKt74 {
  @Composable
  operator fun invoke(itemScope: LazyItemScope) {
    // The 8dp vertical padding spaces the heading from the neighbouring list items above and below
    // without adding any horizontal inset.
    Text(text = "选择鲜花套餐", modifier = Modifier.padding(vertical = 8.dp), color = DesignSystem.textPrimary,
        fontSize = 18.sp, fontWeight = FontWeight.Bold)
  }
}
