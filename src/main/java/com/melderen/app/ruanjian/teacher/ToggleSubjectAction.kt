/*
 * Toggles one subject in the temporary filter, removing it when present and adding it otherwise.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.data.DemandFilter

internal class ToggleSubjectAction(
    private val subject: String,
    private val tempFilter: MutableState<DemandFilter>,
) : () -> Unit {
    override fun invoke() {
        // A fresh copy is assigned instead of changing the old value, and the state records that
        // assignment as a write.
        tempFilter.value = if (tempFilter.value.subjects.contains(subject)) {
            tempFilter.value.copy(subjects = tempFilter.value.subjects - subject)
        } else {
            tempFilter.value.copy(subjects = tempFilter.value.subjects + subject)
        }
    }
}
