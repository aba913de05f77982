/*
 * Builds a pending certification record from the form, clears the saved draft for this institution
 * and type, and then passes the record to onSubmit.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState
import java.util.UUID

/**
 * 提交认证
 */
internal suspend fun submitCertification(
    currentRecord: ImprovedInstitutionCertificationRecord?,
    certificationType: ImprovedInstitutionCertificationType,
    institutionId: String,
    onSubmit: (ImprovedInstitutionCertificationRecord) -> Unit,
    formData: MutableState<Map<String, Any>>
) {
    // A resubmission keeps the old id and increments the count: a record with attemptCount 2 gives
    // 3, while no record gives a new UUID and 1.
    val newRecord = ImprovedInstitutionCertificationRecord(
        id = currentRecord?.id ?: UUID.randomUUID().toString(),
        type = certificationType,
        status = InstitutionCertificationStatus.PENDING,
        attemptCount = (currentRecord?.attemptCount ?: 0) + 1,
        submittedData = formData.value,
        submittedAt = System.currentTimeMillis()
    )

    // 清除草稿
    clearCertificationDraft(institutionId, certificationType)

    onSubmit(newRecord)
}
