/*
 * Supplies row-scoped content for an outlined button: a single default-styled Text reading "取消".
 * The RowScope receiver lets it fill the button's content slot.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsInstitutionAuthAndMainSystemKt21 {
  // Content of an outlined button.
  public var cancelOutlinedButtonContent: @Composable RowScope.() -> Unit =
      {
          Text(
              text = "取消",
          )
      }
}
