/*
 * Same toggle as ToggleSubjectAction: tapping a subject once adds it to the temporary filter, and
 * tapping it again removes it.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.data.DemandFilter

internal class ToggleSubjectActionSecond(
    private val subject: String,
    private val tempFilter: MutableState<DemandFilter>,
) : () -> Unit {
    override fun invoke() {
        // Example: with subjects [A], toggling A yields [] and toggling B yields [A, B].
        tempFilter.value = if (tempFilter.value.subjects.contains(subject)) {
            tempFilter.value.copy(subjects = tempFilter.value.subjects - subject)
        } else {
            tempFilter.value.copy(subjects = tempFilter.value.subjects + subject)
        }
    }
}
