/*
 * Renders a tiny fixed on-campus-student tag in the accent green. Because it extends ColumnScope,
 * it can only be placed inside a Column.
 */
package com.melderen.app.ruanjian

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import com.melderen.app.ruanjian.ui.theme.professionalFont

/**
 * 在校学生标签
 */
@Composable
fun ColumnScope.StudentsOnCampusLabel() {
    // This matches MaleGenderLabel in padding and its 9sp size, and differs only in text and
    // color, so the two tags look alike side by side.
    Text(
        "在校学生",
        modifier = Modifier.padding(horizontal = 4.dp, vertical = 1.dp),
        color = DesignSystem.accentGreen,
        fontSize = 9.sp,
        fontFamily = professionalFont
    )
}
