/*
 * Builds an InstitutionCourseItem from the current values of a set of shared form states and
 * appends it to publishedInstitutionCourses. The class is itself a zero-argument function, so it
 * can be passed directly as a click handler.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState
import kotlin.text.toDoubleOrNull
import kotlin.text.toIntOrNull

class CourseSubmitAction(
    private val institutionId: String,
    private val courseName: MutableState<String>,
    private val selectedSubject: MutableState<String>,
    private val selectedGrade: MutableState<String>,
    private val teacherName: MutableState<String>,
    private val description: MutableState<String>,
    private val price: MutableState<String>,
    private val duration: MutableState<String>,
    private val maxStudents: MutableState<String>,
    private val schedule: MutableState<String>,
    private val isOnline: MutableState<Boolean>,
    private val location: MutableState<String>
) : () -> Unit {
    /**
     * Reads each state's value at call time, not at construction, so one instance picks up every
     * later edit to the form.
     */
    override fun invoke() {
        // Numeric text that fails to parse becomes zero. For example, price "12.5" gives 12.5 but
        // "abc" gives 0.0, and duration "1.5" gives 0 because toIntOrNull rejects decimals. When
        // isOnline is true, any typed location is dropped and stored as null.
        val course = InstitutionCourseItem(
            id = "course_${System.currentTimeMillis()}",
            institutionId = institutionId,
            courseName = courseName.value,
            subject = selectedSubject.value,
            gradeLevel = selectedGrade.value,
            teacherName = teacherName.value,
            description = description.value,
            price = price.value.toDoubleOrNull() ?: 0.0,
            duration = duration.value.toIntOrNull() ?: 0,
            maxStudents = maxStudents.value.toIntOrNull() ?: 0,
            schedule = schedule.value,
            location = if (isOnline.value) null else location.value,
            isOnline = isOnline.value
        )
        publishedInstitutionCourses.add(course)
    }
}
