/*
 * A click handler that selects one certification type and then opens its detail view by writing
 * into two shared MutableState objects.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

internal class SelectCertificationAction(
    private val type: CertificationType,
    private val selectedCertificationType: MutableState<CertificationType>,
    private val showCertificationDetail: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        selectedCertificationType.value = type
        showCertificationDetail.value = true
    }

}
