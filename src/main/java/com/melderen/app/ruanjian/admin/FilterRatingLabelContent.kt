/*
 * Composable wrapper that shows a fixed label string; private, so visible only within this file.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** 评分筛选Chip标签内容 */
private class FilterRatingLabelContent(
    private val label: String
) {
    @Composable
    operator fun invoke() {
        Text(label)
    }
}
