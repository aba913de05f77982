/*
 * Exposes one shared composable that draws a close icon tinted with the theme's secondary text
 * color and labelled for screen readers; as an object val it is created once.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.melderen.app.ruanjian.ui.theme.DesignSystem

object ComposableSingletonsParentAuthSystemLambda1 {
  public val lambda1: @Composable() () -> Unit =
      @Composable {
    Icon(
        imageVector = Icons.Default.Close, contentDescription = "关闭", tint =
        DesignSystem.textSecondary
    )
  }
}
