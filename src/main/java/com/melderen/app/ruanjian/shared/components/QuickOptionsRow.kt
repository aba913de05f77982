/*
 * Fills a LazyListScope with quick-option chips: the all-courses chip first, then up to five
 * popular courses, each highlighted when it matches selectedCourse.
 */
package com.melderen.app.ruanjian.shared.components

import androidx.compose.foundation.lazy.LazyListScope

import com.melderen.app.ruanjian.data.DetailedCourseCategories

// 快速选择行内容：“全部课程”加前5个热门课程
internal class QuickOptionsRow(
    private val selectedCourse: String,
    private val onCourseSelected: (String) -> Unit
) : LazyListScope.() -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // 全部课程选项
        lazyListScope.item {
            QuickChip("全部课程", selectedCourse == "全部课程", { onCourseSelected("全部课程") })
        }

        // 其他热门课程
        val quickCourses = DetailedCourseCategories.getPopularCourses().take(5)
        lazyListScope.items(quickCourses.size) {
            QuickChip(
                text = quickCourses[it],
                isSelected = selectedCourse == quickCourses[it],
                onClick = { onCourseSelected(quickCourses[it]) }
            )
        }
    }
}
