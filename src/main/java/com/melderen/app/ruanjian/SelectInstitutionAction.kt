/*
 * Marks the given institution as the selected one in shared state. ClearSelectedInstitutionAction
 * resets it to null.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.data.Institution

private class SelectInstitutionAction(
    private val selectedInstitution: MutableState<Institution?>
) : (Institution) -> Unit {
    override fun invoke(institution: Institution) {
        selectedInstitution.value = institution
    }
}
