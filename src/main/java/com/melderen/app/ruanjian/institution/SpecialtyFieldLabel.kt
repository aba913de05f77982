/*
 * Shows a single specialty field name as plain text at 12sp, with no click handling.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

@Composable
private fun SpecialtyFieldLabel(field: String) {
    Text(
        text = field,
        fontSize = 12.sp
    )
}
