/*
 * Shows a sample birth date in year-month-day form, using the shared professional font.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.melderen.app.ruanjian.ui.theme.professionalFont

@Composable
fun BirthDateExampleText() {
    Text("如：2010-05-15", fontFamily = professionalFont)
}
