package com.melderen.app.ruanjian.shared.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

/**
 * Label of one ultra-simple filter chip: the option's display text.
 */
@Composable
internal fun UltraSimpleFilterLabel(option: FilterOption) {
    // Shows displayText only; the chip's selection state is not reflected in the label.
    Text(text = option.displayText, fontSize = 13.sp)
}
