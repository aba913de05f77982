/*
 * Draws the bold heading 购买鲜花 in professionalFont, leaving size and colour to the text style and
 * content colour of its surroundings.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

import com.melderen.app.ruanjian.ui.theme.professionalFont

/**
 * 标题文字
 */
internal object ComposableSingletonsTeacherHomeScreensKt71 {
  @Composable
  operator fun invoke() {
    Text(text = "购买鲜花", fontWeight = FontWeight.Bold, fontFamily = professionalFont)
  }
}
