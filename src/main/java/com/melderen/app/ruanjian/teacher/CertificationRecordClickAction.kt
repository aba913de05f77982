/*
 * Click handler for a certification record that swaps the detail view for the enhanced
 * certification view.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

internal class CertificationRecordClickAction(
    private val showCertificationDetail: MutableState<Boolean>,
    private val showEnhancedCertification: MutableState<Boolean>,
) : (CertificationRecord) -> Unit {
    /**
     * The record argument is ignored.
     */
    override fun invoke(it: CertificationRecord) {
        showCertificationDetail.value = false
        showEnhancedCertification.value = true
    }
}
