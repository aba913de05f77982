/*
 * Builds a record's click handler: it stores the record's type as selected, then opens the payment
 * dialog or the detail view.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
private fun InstitutionCertificationMainRecordAction(
    record: InstitutionCertificationRecord,
    selectedCertificationType: MutableState<InstitutionCertificationType?>,
    showPaymentDialog: MutableState<Boolean>,
    showCertificationDetail: MutableState<Boolean>
): () -> Unit {
    return {
        selectedCertificationType.value = record.type
        // Payment applies only to unsubmitted records with a positive cost. Every other record
        // goes straight to the details.
        if (record.cost > 0.0 && record.status == InstitutionCertificationStatus.NOT_SUBMITTED) {
            showPaymentDialog.value = true
        } else {
            showCertificationDetail.value = true
        }
    }
}
