/*
 * Renders a bold 16 sp title asking the user to select the student's grade, set in
 * professionalFont. It has no receiver, so any composable context can call it.
 */
package com.melderen.app.ruanjian.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.ui.theme.professionalFont

internal object MissingComponentsLambda37 {
    @Composable
    operator fun invoke() {
        Text(
            text = "选择学生年级",
            fontFamily = professionalFont,
            fontWeight = FontWeight.Bold,
            fontSize = 16.sp
        )
    }
}
