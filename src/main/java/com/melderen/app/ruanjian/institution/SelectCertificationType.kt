/*
 * Each instance is bound to one certification type. Invoking it first stores that type in the
 * shared selection state and then sets the flag that shows the single-certification view to true.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

internal class SelectCertificationType(
    private val type: InstitutionTeacherCertificationType,
    private val selectedCertificationType: MutableState<InstitutionTeacherCertificationType>,
    private val showSingleCertification: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        setSelectedCertificationType(selectedCertificationType, type)
        setShowSingleCertification(showSingleCertification, true)
    }
}
