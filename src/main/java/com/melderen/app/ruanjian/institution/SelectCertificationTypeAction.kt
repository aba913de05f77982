/*
 * Click action that stores certificationType as the selected type and then sets
 * showCertificationDetail to true, so every call updates both shared states together.
 */
package com.melderen.app.ruanjian.institution

internal class SelectCertificationTypeAction(
    private val certificationType: ImprovedInstitutionCertificationType,
    private val selectedCertificationType: androidx.compose.runtime.MutableState<ImprovedInstitutionCertificationType?>,
    private val showCertificationDetail: androidx.compose.runtime.MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        selectedCertificationType.value = certificationType
        showCertificationDetail.value = true
    }
}
