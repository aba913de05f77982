/*
 * Holds fixed icon and text pieces of the message screen as lambdas stored in an object, so they
 * are built once and callers pass the same instance on every recomposition.
 */
package com.melderen.app.ruanjian.presentation.parent

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.melderen.app.ruanjian.ui.theme.DesignSystem

internal object ComposableSingletonsMessageScreen {

  internal val lambda1: @Composable () -> Unit = {
    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回")
  }


  internal val lambda2: @Composable () -> Unit = {
    Icon(imageVector = Icons.Default.MoreVert, contentDescription = "更多")
  }


  /**
   * The RowScope receiver lets this lambda fill a Row-based action slot, where its icon button
   * draws lambda2's more icon.
   */
  internal val lambda3: @Composable RowScope.() -> Unit = {

      IconButton(onClick = { }) { lambda2() }

  }


  internal val lambda4: @Composable () -> Unit = {
    Icon(
      imageVector = Icons.Default.Add,
      contentDescription = "更多",
      tint = DesignSystem.textSecondary,
    )
  }


  /**
   * Placeholder hint for the message input, drawn in the secondary text colour.
   */
  internal val lambda5: @Composable () -> Unit = {
    Text(text = "输入消息...", color = DesignSystem.textSecondary)
  }
}
