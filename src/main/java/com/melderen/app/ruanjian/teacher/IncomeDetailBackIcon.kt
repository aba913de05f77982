/*
 * Renders a stateless back-arrow icon button; each tap calls the caller's onBack lambda directly,
 * leaving all navigation to the caller.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

@Composable
internal fun IncomeDetailBackIcon(
    onBack: () -> Unit,
) {
  IconButton(
      onClick = onBack,
      content = { Icon(Icons.Default.ArrowBack, contentDescription = null) },
  )
}
