/*
 * Supplies an add icon tinted with the design system's secondary text colour, kept in an object so
 * the same lambda instance is reused across compositions.
 */
package com.melderen.app.ruanjian.presentation.parent

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

import com.melderen.app.ruanjian.ui.theme.DesignSystem

internal object ComposableSingletonsPersistentChatScreen4 {

  internal val lambda: @Composable () -> Unit = {
    Icon(
      imageVector = Icons.Default.Add,
      contentDescription = "更多",
      tint = DesignSystem.textSecondary,
    )
  }
}
