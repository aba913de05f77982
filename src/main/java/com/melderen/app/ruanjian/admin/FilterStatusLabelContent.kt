/*
 * Composable wrapper that shows a fixed status label string as plain text.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** 状态筛选Chip标签内容 */
internal class FilterStatusLabelContent(
    private val label: String
) {
    @Composable
    operator fun invoke() {
        Text(label)
    }
}
