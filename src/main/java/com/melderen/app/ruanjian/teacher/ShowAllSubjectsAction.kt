/*
 * Click handler that sets the shared showAllSubjects state to true when invoked.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

internal class ShowAllSubjectsAction(
    private val showAllSubjects: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showAllSubjects.value = true
    }
}
