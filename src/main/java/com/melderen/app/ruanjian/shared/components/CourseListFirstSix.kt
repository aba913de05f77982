/*
 * Supplies a lazy-list item showing at most the first six courses in a CourseGrid; take(6) passes
 * shorter lists whole, so three courses show three.
 */
package com.melderen.app.ruanjian.shared.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal fun CourseListFirstSix(
    courses: List<String>,
    selectedCourse: String?,
    onCourseSelected: (String) -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    CourseGrid(
        courses = courses.take(6),
        selectedCourse = selectedCourse,
        onCourseSelected = onCourseSelected,
    )
}
