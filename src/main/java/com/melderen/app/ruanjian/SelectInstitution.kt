/*
 * One-argument callback that forwards each Institution it receives, with its held selection state,
 * to setSelectedInstitution without any check.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.data.Institution

internal class SelectInstitution(
    private val selectedInstitution: MutableState<Institution?>
) : (Institution) -> Unit {
    override fun invoke(institution: Institution) {
        setSelectedInstitution(selectedInstitution, institution)
    }
}
