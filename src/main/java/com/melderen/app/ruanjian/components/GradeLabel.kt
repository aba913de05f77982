/*
 * Renders the grade field label in the shared professional font family.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.melderen.app.ruanjian.ui.theme.professionalFont

@Composable
fun GradeLabel() {
    Text("年级", fontFamily = professionalFont)
}
