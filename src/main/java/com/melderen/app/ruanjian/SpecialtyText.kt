/*
 * Renders one specialty string as a centered, full-width text line in the design system's primary
 * color and the professional font, with 6dp padding on every side.
 */
package com.melderen.app.ruanjian

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.ui.theme.DesignSystem
import com.melderen.app.ruanjian.ui.theme.professionalFont


private class SpecialtyText(private val specialty: String) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // fillMaxWidth is what lets TextAlign.Center take effect, because without it the Text
        // would wrap its content and have no spare width to center within.
        Text(
            text = specialty,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 6.dp, vertical = 6.dp),
            color = DesignSystem.textPrimary,
            fontSize = 12.sp,
            fontFamily = professionalFont,
            textAlign = TextAlign.Center,
        )
    }
}
