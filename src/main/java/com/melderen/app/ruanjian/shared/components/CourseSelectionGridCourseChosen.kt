/*
 * Makes a grid handler that sets currentSelectedCourse to the course first, then calls
 * onCourseSelected with it.
 */
package com.melderen.app.ruanjian.shared.components

import androidx.compose.runtime.MutableState

internal fun CourseSelectionGridCourseChosen(
    onCourseSelected: (String) -> Unit,
    currentSelectedCourse: MutableState<String>,
): (String) -> Unit = { course ->
    currentSelectedCourse.value = course
    onCourseSelected(course)
}
