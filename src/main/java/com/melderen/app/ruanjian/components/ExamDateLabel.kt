/*
 * Renders the exam date field label in the shared professional font family.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.melderen.app.ruanjian.ui.theme.professionalFont

@Composable
fun ExamDateLabel() {
    Text("考试日期", fontFamily = professionalFont)
}
