/*
 * Supplies a lazy-list item that shows the popular courses from DetailedCourseCategories in a
 * CourseGrid.
 */
package com.melderen.app.ruanjian.shared.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.melderen.app.ruanjian.data.DetailedCourseCategories

/**
 * The popular list is fetched inside the composable body, so it is read again on each
 * recomposition.
 */
internal fun CourseListPopular(
    selectedCourse: String?,
    onCourseSelected: (String) -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    CourseGrid(
        courses = DetailedCourseCategories.getPopularCourses(),
        selectedCourse = selectedCourse,
        onCourseSelected = onCourseSelected,
    )
}
