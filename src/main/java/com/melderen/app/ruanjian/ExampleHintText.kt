/*
 * Renders a fixed example hint for special requirements, callable from any scope.
 */
package com.melderen.app.ruanjian

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.melderen.app.ruanjian.ui.theme.professionalFont

/**
 * 例子提示文本
 */
@Composable
fun ExampleHintText() {
    // No style is set, so it inherits the surrounding text style and color.
    Text(
        "例如：需要上门教学、重点提高数学成绩等",
        fontFamily = professionalFont
    )
}
