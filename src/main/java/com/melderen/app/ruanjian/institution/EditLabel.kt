package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.ui.theme.professionalFont

/**
 * Row content for the edit button, lambda_15 of the course screen.
 */
internal object EditLabel {
    @Composable
    operator fun invoke(scope: RowScope) {
            // 编辑按钮文字
            Text("编辑", fontSize = 14.sp, fontFamily = professionalFont)
    }
}
