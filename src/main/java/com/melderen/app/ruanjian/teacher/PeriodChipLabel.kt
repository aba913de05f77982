/*
 * Renders a filter chip's label string as a plain Text.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun PeriodChipLabel(
    label: String,
) {
  Text(text = label)
}
