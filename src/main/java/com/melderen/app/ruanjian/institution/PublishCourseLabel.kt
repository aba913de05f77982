package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.ui.theme.professionalFont

/**
 * Row content for the publish-course button. It is a stateless singleton, lambda_14 of the course
 * screen.
 */
internal object PublishCourseLabel {
    @Composable
    operator fun invoke(scope: RowScope) {
            // 发布课程按钮文字
            Text("发布课程", fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = professionalFont)
    }
}
