/*
 * Renders the fixed cancel text as RowScope content, in the app font.
 */
package com.melderen.app.ruanjian

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.melderen.app.ruanjian.ui.theme.professionalFont

/**
 * 取消标签（TextButton用）
 */
@Composable
fun RowScope.TextButtonCancelLabel() {
    // Its output is identical to OutlinedCancelLabel, and its color comes from the enclosing
    // button.
    Text("取消", fontFamily = professionalFont)
}
