/*
 * Supplies the "查看课程排期" text in professionalFont as row content, setting no font size so the
 * inherited text style decides it.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.melderen.app.ruanjian.ui.theme.professionalFont

internal object ViewScheduleLabel {
    @Composable
    operator fun invoke(scope: RowScope) {
            // 查看课程排期按钮文字
            Text("查看课程排期", fontFamily = professionalFont)
    }
}
