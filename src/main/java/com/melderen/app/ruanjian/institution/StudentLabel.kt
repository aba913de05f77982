package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.ui.theme.professionalFont

/**
 * Row content for the student button, lambda_16 of the course screen.
 */
internal object StudentLabel {
    @Composable
    operator fun invoke(scope: RowScope) {
            // 学生按钮文字
            Text("学生", fontSize = 14.sp, fontFamily = professionalFont)
    }
}
