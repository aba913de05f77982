/*
 * Handles picking a certification type: it stores the choice, then opens the detail view and
 * closes the enhanced view so only one of them shows.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.teacher.CertificationType

internal class CertificationTypeSelectAction(
    private val selectedCertificationType: MutableState<CertificationType>,
    private val showCertificationDetail: MutableState<Boolean>,
    private val showEnhancedCertification: MutableState<Boolean>,
) : (CertificationType) -> Unit {
    /**
     * Closing the enhanced view here keeps the two certification views from being open together.
     */
    override fun invoke(certificationType: CertificationType) {
        selectedCertificationType.value = certificationType
        showCertificationDetail.value = true
        showEnhancedCertification.value = false
    }
}
