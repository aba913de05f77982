/*
 * Builds the submit click handler, which routes to payment or to direct submission by the record's
 * cost.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.Composable

@Composable
internal fun InstitutionCertificationDetailSubmitAction(
    currentRecord: InstitutionCertificationRecord?,
    onPaymentRequired: () -> Unit,
    onSubmit: () -> Unit
): () -> Unit {
    return {
        // A null record counts as cost 0.0, so it submits directly.
        if ((currentRecord?.cost ?: 0.0) > 0.0) {
            onPaymentRequired()
        } else {
            onSubmit()
        }
    }
}
