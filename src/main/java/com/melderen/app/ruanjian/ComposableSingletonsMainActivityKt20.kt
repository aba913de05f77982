/*
 * Holds a no-argument composable that draws a 16dp check-mark icon with no content description,
 * tinted by the surrounding content colour because no tint is given.
 */
package com.melderen.app.ruanjian

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Immutable
internal object ComposableSingletonsMainActivityKt20 {
  val checkIcon: @Composable () -> Unit = {
    Icon(
      imageVector = Icons.Default.Check,
      contentDescription = null,
      modifier = Modifier.size(16.dp),
    )
    Unit
  }
}
