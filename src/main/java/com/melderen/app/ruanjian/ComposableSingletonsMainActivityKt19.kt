/*
 * Holds the 14sp "publish request" label in the app font, typed as RowScope content so it fits a
 * button's row slot.
 */
package com.melderen.app.ruanjian

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.ui.theme.professionalFont

@Immutable
internal object ComposableSingletonsMainActivityKt19 {
  val publishRequestButtonLabel: @Composable RowScope.() -> Unit = { ->
    Text(text = "发布需求", fontSize = 14.sp, fontFamily = professionalFont)
    Unit
  }
}
