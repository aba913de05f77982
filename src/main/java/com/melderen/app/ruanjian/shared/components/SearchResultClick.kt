/*
 * Click handler that forwards the one course name it was built with to onCourseSelected.
 */
package com.melderen.app.ruanjian.shared.components

// 点击搜索结果中的课程
internal class SearchResultClick(
    private val onCourseSelected: (String) -> Unit,
    private val course: String
) : () -> Unit {
    override fun invoke() {
        onCourseSelected(course)
    }
}
