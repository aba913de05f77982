/*
 * Supplies row-scoped content for a button: a single default-styled Text reading "确认退出". The
 * RowScope receiver matches the button's content slot.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsInstitutionAuthAndMainSystemKt22 {
  // Content of a button.
  public var confirmExitButtonContent: @Composable RowScope.() -> Unit =
      {
          Text(
              text = "确认退出",
          )
      }
}
