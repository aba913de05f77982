/*
 * Builds an EnhancedStudent from four text states when invoked as a click handler and hands it to
 * onAdd, storing nothing itself.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.data.EnhancedStudent
import com.melderen.app.ruanjian.data.Gender

internal class SimpleAddStudentAction(
    private val onAdd: (EnhancedStudent) -> Unit,
    private val nameDelegate: MutableState<String>,
    private val schoolDelegate: MutableState<String>,
    private val gradeDelegate: MutableState<String>,
    private val learningGoalsDelegate: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // Grade and learning goals may be empty, but a blank name or school makes the click do
        // nothing.
        if (nameDelegate.value.isNotBlank() &&
            schoolDelegate.value.isNotBlank()) {
            // The clock is read three times, so the id suffix and both timestamp strings can
            // differ by a millisecond; gender, the empty strings, empty list and zero numbers are
            // fixed values the form does not collect.
            val student = EnhancedStudent(
                "student_${System.currentTimeMillis()}",
                nameDelegate.value,
                schoolDelegate.value,
                gradeDelegate.value,
                "",
                Gender.MALE,
                "",
                emptyList(),
                learningGoalsDelegate.value,
                0.0,
                0.0,
                0.0,
                System.currentTimeMillis().toString(),
                System.currentTimeMillis().toString()
            )
            // The delegates keep their text afterwards, because nothing here resets them.
            onAdd(student)
        }
    }
}
