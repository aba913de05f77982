/*
 * Shows sample exam names, a first monthly test and a midterm, in the professional font.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.melderen.app.ruanjian.ui.theme.professionalFont

@Composable
fun ExamExamplesText() {
    Text("如：第一次月考、期中考试", fontFamily = professionalFont)
}
