/*
 * Renders the fixed optional special-requirements caption, callable from any scope.
 */
package com.melderen.app.ruanjian

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.melderen.app.ruanjian.ui.theme.professionalFont

/**
 * 特殊要求标签
 */
@Composable
fun SpecialRequirementLabel() {
    // No style is set, so it inherits the surrounding text style.
    Text(
        "特殊要求（选填）",
        fontFamily = professionalFont
    )
}
