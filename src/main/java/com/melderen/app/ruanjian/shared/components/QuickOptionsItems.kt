/*
 * Renders one popular-course chip per lazy-list index, taking its label from quickCourses.
 */
package com.melderen.app.ruanjian.shared.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// 快速选择行中的热门课程选项
internal class QuickOptionsItems(
    private val quickCourses: List<String>,
    private val selectedCourse: String,
    private val onCourseSelected: (String) -> Unit
) : @Composable LazyItemScope.(Int) -> Unit {
    /**
     * The index must lie in 0 until quickCourses.size or the lookup throws. The chip is selected
     * when its label equals selectedCourse, and a click reports that label.
     */
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        // 其他热门课程
        QuickChip(
            text = quickCourses[index],
            isSelected = selectedCourse == quickCourses[index],
            onClick = { onCourseSelected(quickCourses[index]) }
        )
    }
}
