/*
 * Draws a back-arrow icon button that calls onBack when tapped, or nothing when showBackButton is
 * false.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

/**
 * 返回按鈕（只在 showBackButton = true 時顯示）
 */
internal class MessagesListBackButtonContent(
  private val showBackButton: Boolean,
  private val onBack: () -> Unit
) {
  @Composable
  operator fun invoke() {
      // When false nothing is emitted, so the caller's slot shows no back control at all.
      if (showBackButton) {
        IconButton(onClick = onBack) {
          Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回")
        }
      }
  }
}
