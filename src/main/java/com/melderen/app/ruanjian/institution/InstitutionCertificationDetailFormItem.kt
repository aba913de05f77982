/*
 * Places the certification form as one lazy-list item. It reads the current data from the shared
 * state and writes edits back through the remembered updater.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun LazyItemScope.InstitutionCertificationDetailFormItem(
    certificationType: InstitutionCertificationType,
    certificationData: MutableState<InstitutionCertificationData>,
    currentRecord: InstitutionCertificationRecord?
) {
    // The form is read-only when the record is pending or approved, and a null record leaves it
    // editable.
    InstitutionCertificationForm(
        type = certificationType,
        data = certificationData.value,
        onDataChange = InstitutionCertificationDetailDataUpdater(certificationData),
        isReadOnly = currentRecord?.status == InstitutionCertificationStatus.PENDING ||
                currentRecord?.status == InstitutionCertificationStatus.APPROVED
    )
}
