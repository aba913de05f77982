/*
 * Displays the given example string as a single Text at 12 sp in the design system's primary text
 * color. The text is padded 8 dp horizontally and 4 dp vertically, and it is composed as content
 * of the column scope passed to invoke.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.ui.theme.DesignSystem

class UploadExampleText(
    private val example: String
) {
    @Composable
    fun invoke(card: ColumnScope) {
        Text(
            text = example,
            fontSize = 12.sp,
            color = DesignSystem.textPrimary,
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp)
        )
    }
}
