/*
 * Shows sample grade names, junior high year one and senior high year three, in the professional
 * font.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.melderen.app.ruanjian.ui.theme.professionalFont

@Composable
fun GradeExamplesText() {
    Text("如：初一、高三", fontFamily = professionalFont)
}
