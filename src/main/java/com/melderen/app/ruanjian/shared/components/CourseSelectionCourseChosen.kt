/*
 * Makes a handler that records the chosen course in currentSelectedCourse before forwarding it to
 * onCourseSelected.
 */
package com.melderen.app.ruanjian.shared.components

import androidx.compose.runtime.MutableState

internal fun CourseSelectionCourseChosen(
    onCourseSelected: (String) -> Unit,
    currentSelectedCourse: MutableState<String>,
): (String) -> Unit = { course ->
    currentSelectedCourse.value = course
    onCourseSelected(course)
}
