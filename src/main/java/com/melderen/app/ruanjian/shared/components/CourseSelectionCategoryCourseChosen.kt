/*
 * Makes a handler that writes the chosen course into currentSelectedCourse and only then passes it
 * to onCourseSelected.
 */
package com.melderen.app.ruanjian.shared.components

import androidx.compose.runtime.MutableState

internal fun CourseSelectionCategoryCourseChosen(
    onCourseSelected: (String) -> Unit,
    currentSelectedCourse: MutableState<String>,
): (String) -> Unit = { course ->
    currentSelectedCourse.value = course
    onCourseSelected(course)
}
