/*
 * Renders a text button tinted with the design system's primary orange; the RowScope receiver
 * means it is called from row-scoped content, and each tap just invokes onWithdraw.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

import com.melderen.app.ruanjian.ui.theme.DesignSystem

@Composable
internal fun RowScope.IncomeDetailWithdrawAction(
    onWithdraw: () -> Unit,
) {
  TextButton(
      onClick = onWithdraw,
      colors = ButtonDefaults.textButtonColors(contentColor = DesignSystem.primaryOrange),
      content = { Text("提现") },
  )
}
