/*
 * Supplies the persistent chat screen's more-options icon, which
 * ComposableSingletonsPersistentChatScreen3 draws inside its icon button.
 */
package com.melderen.app.ruanjian.presentation.parent

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal object ComposableSingletonsPersistentChatScreen2 {

  internal val lambda: @Composable () -> Unit = {
    Icon(imageVector = Icons.Default.MoreVert, contentDescription = "更多")
  }
}
