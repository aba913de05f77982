/*
 * Click callback that gathers four states through getters and calls onConfirm with them when the
 * checked fields are not blank.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.runtime.MutableState

class ConfirmClick(
    private val onConfirm: (String, String, String, String) -> Unit,
    private val nameState: MutableState<String>,
    private val gradeState: MutableState<String>,
    private val schoolState: MutableState<String>,
    private val birthDateState: MutableState<String>
) : Function0<Unit> {
    override fun invoke() {


    // Name, grade and school are required; the birth date may be left blank.
    if (getName(nameState).isNotBlank() && getGrade(gradeState).isNotBlank() && getSchool(schoolState).isNotBlank()) {

        // Each getter is called again here; the birth date goes through even when it is empty or
        // whitespace.
        onConfirm(getName(nameState), getGrade(gradeState), getSchool(schoolState), getBirthDate(birthDateState))
    }
}
}
