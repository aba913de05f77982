/*
 * Shows a grade as 12sp text in the professional font, with no modifier, colour or click handling
 * of its own.
 */
package com.melderen.app.ruanjian

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.ui.theme.professionalFont

@Composable
fun LocationSelectionDialogGradeText(grade: String) {
  Text(text = grade, fontSize = 12.sp, fontFamily = professionalFont)
}
