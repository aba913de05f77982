/*
 * Fills a lazy list with the certification detail rows: a status card when a record exists, the
 * form always, and a submit row. The submit row follows the form's read-only rule, so submission
 * is offered only while the form is editable.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

private fun LazyListScope.InstitutionCertificationDetailContent(
    currentRecord: InstitutionCertificationRecord?,
    certificationType: InstitutionCertificationType,
    certificationData: MutableState<InstitutionCertificationData>,
    onPaymentRequired: () -> Unit,
    onSubmit: () -> Unit
) {
    if (currentRecord != null) {
        item { InstitutionCertificationDetailStatusItem(currentRecord) }
    }

    item {
        InstitutionCertificationDetailFormItem(
            certificationType = certificationType,
            certificationData = certificationData,
            currentRecord = currentRecord
        )
    }

    // The submit button is shown for a missing record as well
    if (currentRecord?.status != InstitutionCertificationStatus.PENDING &&
        currentRecord?.status != InstitutionCertificationStatus.APPROVED) {
        // Reached when the status is null (no record) or any status other than pending and
        // approved, which is the same case in which the form stays editable.
        item {
            InstitutionCertificationDetailSubmitItem(
                currentRecord = currentRecord,
                onPaymentRequired = onPaymentRequired,
                onSubmit = onSubmit
            )
        }
    }
}
