/*
 * Draws the default filled back-arrow icon, with 返回 as its content description so accessibility
 * services can announce it.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * 返回图标
 */
internal object ComposableSingletonsTeacherHomeScreensKt72 {
  @Composable
  operator fun invoke() {
    Icon(imageVector = Icons.Default.ArrowBack, contentDescription = "返回")
  }
}
