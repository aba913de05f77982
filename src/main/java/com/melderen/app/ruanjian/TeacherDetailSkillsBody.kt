/*
 * Lays out a padded block with a bold orange heading, a 6dp gap, and the teacher's experience text
 * beneath it.
 */
package com.melderen.app.ruanjian

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.data.Teacher
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import com.melderen.app.ruanjian.ui.theme.professionalFont

@Composable
internal fun ColumnScope.TeacherDetailSkillsBody(teacher: Teacher) {
    // Arrangement.Top and Alignment.Start match the Column defaults. The 10dp padding applies on
    // all four sides, inside the caller's column.
    Column(
            modifier = Modifier.padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
            Text(
                text = "个人优势",
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                color = DesignSystem.secondaryOrange,
                fontFamily = professionalFont
            )
            Spacer(modifier = Modifier.height(6.dp))
            // A 16sp line height on 12sp text adds 4sp of leading per line. The text sets no
            // maxLines, so long experience text wraps onto as many lines as it needs.
            Text(
                text = teacher.experience,
                fontSize = 12.sp,
                color = DesignSystem.textPrimary,
                fontFamily = professionalFont,
                lineHeight = 16.sp
            )
    }
}
