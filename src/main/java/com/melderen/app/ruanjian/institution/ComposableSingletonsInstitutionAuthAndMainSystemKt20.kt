/*
 * Supplies row-scoped content for a text button: a single default-styled Text reading "取消". The
 * RowScope receiver matches the button's content slot.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsInstitutionAuthAndMainSystemKt20 {
  // Content of a text button.
  public var cancelTextButtonContent: @Composable RowScope.() -> Unit =
      {
          Text(
              text = "取消",
          )
      }
}
