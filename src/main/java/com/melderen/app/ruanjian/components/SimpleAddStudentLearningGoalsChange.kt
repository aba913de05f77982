/*
 * Change callback that copies each edited learning-goals text into the state that
 * SimpleAddStudentAction reads.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.runtime.MutableState

internal class SimpleAddStudentLearningGoalsChange(private val learningGoalsDelegate: MutableState<String>) : (String) -> Unit {
    override fun invoke(value: String) {
        learningGoalsDelegate.value = value
    }
}
