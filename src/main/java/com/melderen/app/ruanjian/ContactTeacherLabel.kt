/*
 * Renders the fixed contact-teacher text as RowScope content, in the app font.
 */
package com.melderen.app.ruanjian

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.ui.theme.professionalFont

/**
 * 联系老师标签
 */
@Composable
fun RowScope.ContactTeacherLabel() {
    // Unlike the other button labels shown here, this one fixes 16sp bold and overrides the
    // inherited size and weight.
    Text(
        "联系老师",
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = professionalFont
    )
}
