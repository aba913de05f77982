/*
 * Holds one composable lambda that draws the default filled back-arrow icon. It is tinted with the
 * theme's primary text color and described as "返回" for accessibility services.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

import com.melderen.app.ruanjian.ui.theme.DesignSystem

internal object ComposableSingletonsInstitutionAuthAndMainSystemKt2 {
  public var backIcon: @Composable () -> Unit = {
      Icon(
          imageVector = Icons.Default.ArrowBack,
          contentDescription = "返回",
          tint = DesignSystem.textPrimary,
      )
  }
}
