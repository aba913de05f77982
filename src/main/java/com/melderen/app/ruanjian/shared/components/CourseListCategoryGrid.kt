/*
 * Supplies a lazy-list item that lays out the given category's courses in a CourseGrid, passing
 * selection and callback through unchanged.
 */
package com.melderen.app.ruanjian.shared.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal fun CourseListCategoryGrid(
    categoryData: List<String>,
    selectedCourse: String?,
    onCourseSelected: (String) -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    CourseGrid(
        courses = categoryData,
        selectedCourse = selectedCourse,
        onCourseSelected = onCourseSelected,
    )
}
