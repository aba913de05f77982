/*
 * Change callback that writes each edited grade text straight into the grade state it was built
 * with.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.runtime.MutableState

internal class SimpleAddStudentGradeChange(private val gradeDelegate: MutableState<String>) :
    (String) -> Unit {
    override fun invoke(value: String) {
        gradeDelegate.value = value
    }
}
