/*
 * Draws the label 取消 at 16sp in the design system's secondary text colour; it takes a RowScope,
 * the receiver Material buttons give their content.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * 取消按钮文字
 */
internal object ComposableSingletonsTeacherHomeScreensKt70 {
  @Composable
  operator fun invoke(rowScope: RowScope) {
    Text(text = "取消", color = DesignSystem.textSecondary, fontSize = 16.sp)
  }
}
