/*
 * Clears the shared selected-institution state, setting it to null so that no institution is
 * selected.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.data.Institution

internal class ClearSelectedInstitutionAction(
    private val selectedInstitution: MutableState<Institution?>
) : () -> Unit {
    override fun invoke() {
        selectedInstitution.value = null
    }
}
