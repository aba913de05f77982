/*
 * Renders a fixed bold title string in professionalFont; its size and color come from the
 * surrounding text style.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

import com.melderen.app.ruanjian.ui.theme.professionalFont

@Composable
fun EditInstitutionTitleText() {
    Text("编辑机构资料", fontWeight = FontWeight.Bold, fontFamily = professionalFont)
}
