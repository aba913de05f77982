/*
 * Renders a teacher's experience section: a fixed bold heading above the teacher's experience
 * text, both in the professional font inside a padded column.
 */
package com.melderen.app.ruanjian

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.data.Teacher
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import com.melderen.app.ruanjian.ui.theme.professionalFont


private class TeacherDetailedInfoContent(private val teacher: Teacher) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The column adds 12dp padding on all sides around both texts.
        Column(
            modifier = Modifier.padding(12.dp),
        ) {
            // The 6dp bottom padding separates the heading from the body, and 13sp bold ranks it
            // above the 12sp body.
            Text(
                text = "教学经验",
                modifier = Modifier.padding(bottom = 6.dp),
                color = DesignSystem.textPrimary,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = professionalFont,
            )
            // The 16sp line height spaces the wrapped lines of longer experience text.
            Text(
                text = teacher.experience,
                color = DesignSystem.textSecondary,
                fontSize = 12.sp,
                fontFamily = professionalFont,
                lineHeight = 16.sp,
            )
        }
    }
}
