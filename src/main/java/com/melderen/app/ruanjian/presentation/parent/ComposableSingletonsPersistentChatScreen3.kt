/*
 * Provides a RowScope action slot with one icon button that shows the shared more icon and calls
 * the shared click object when pressed.
 */
package com.melderen.app.ruanjian.presentation.parent

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

internal object ComposableSingletonsPersistentChatScreen3 {

  internal val lambda: @Composable RowScope.() -> Unit = {

      IconButton(onClick = ComposableSingletonsPersistentChatScreenOnClick) { ComposableSingletonsPersistentChatScreen2.lambda() }

  }
}
