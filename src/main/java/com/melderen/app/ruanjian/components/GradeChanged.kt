/*
 * Callback that passes each new string and its held state to setGrade.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.runtime.MutableState

class GradeChanged(private val gradeState: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) {

        setGrade(gradeState, it)
    }
}
