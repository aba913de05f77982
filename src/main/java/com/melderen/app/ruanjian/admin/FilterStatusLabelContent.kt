package com.melderen.app.ruanjian.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** 状态筛选Chip标签内容 */
private class FilterStatusLabelContent(
    private val label: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Renders the label exactly as given, with no formatting of its own.
        Text(label)
    }
}
