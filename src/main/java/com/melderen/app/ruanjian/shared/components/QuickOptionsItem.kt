/*
 * Renders the all-courses chip as one lazy-list item. The chip shows as selected only when
 * selectedCourse equals that exact label, and a click reports that same label.
 */
package com.melderen.app.ruanjian.shared.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// 快速选择行中的“全部课程”选项
internal class QuickOptionsItem(
    private val selectedCourse: String,
    private val onCourseSelected: (String) -> Unit
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // 全部课程选项
        QuickChip("全部课程", selectedCourse == "全部课程", { onCourseSelected("全部课程") })
    }
}
