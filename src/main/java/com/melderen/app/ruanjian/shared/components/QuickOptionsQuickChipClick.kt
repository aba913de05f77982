/*
 * Click handler that reports the popular course at index. An index outside quickCourses throws
 * IndexOutOfBoundsException.
 */
package com.melderen.app.ruanjian.shared.components

// 点击热门课程快捷选项
internal class QuickOptionsQuickChipClick(
    private val onCourseSelected: (String) -> Unit,
    private val quickCourses: List<String>,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        onCourseSelected(quickCourses[index])
    }
}
