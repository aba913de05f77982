/*
 * Holds one composable lambda that draws the default filled phone icon, described as "手机号". No
 * tint is given, so it uses the surrounding content color.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal object ComposableSingletonsInstitutionAuthAndMainSystemKt23 {
  public var phoneIcon: @Composable () -> Unit = {
      Icon(
          imageVector = Icons.Default.Phone,
          contentDescription = "手机号",
      )
  }
}
