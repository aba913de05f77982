/*
 * Holds one composable title lambda that shows "生源详情" in bold. It overrides the default typeface
 * with professionalFont from the theme package, and leaves size and color to defaults.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

import com.melderen.app.ruanjian.ui.theme.professionalFont

internal object ComposableSingletonsInstitutionAuthAndMainSystemKt24 {
  public var studentDetailTitle: @Composable () -> Unit = {
      Text(
          text = "生源详情",
          fontWeight = FontWeight.Bold,
          fontFamily = professionalFont,
      )
  }
}
