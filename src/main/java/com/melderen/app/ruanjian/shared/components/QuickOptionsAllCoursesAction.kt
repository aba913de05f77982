/*
 * Click handler that always reports the fixed all-courses label to onCourseSelected, whatever is
 * currently selected.
 */
package com.melderen.app.ruanjian.shared.components

// 点击“全部课程”快捷选项
internal class QuickOptionsAllCoursesAction(
    private val onCourseSelected: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        onCourseSelected("全部课程")
    }
}
