/*
 * Keeps two fixed pieces of the optimized message screen, a back-arrow icon and a placeholder for
 * the message input, as lambdas built once so every recomposition receives the same instance.
 */
package com.melderen.app.ruanjian.presentation.parent

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.melderen.app.ruanjian.ui.theme.DesignSystem

internal object ComposableSingletonsMessageScreenOptimized {

  internal val lambda1: @Composable () -> Unit = {
    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回")
  }


  internal val lambda2: @Composable () -> Unit = {
    Text(
      text = "输入消息...",
      color = DesignSystem.textSecondary,
    )
  }
}
