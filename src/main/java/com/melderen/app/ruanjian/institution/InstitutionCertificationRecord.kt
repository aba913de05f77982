/*
 * Holds one institution certification immutably: type, review status, submitted fields and
 * comments, plus nullable submission, review and expiry times that default to null.
 */
package com.melderen.app.ruanjian.institution

data class InstitutionCertificationRecord(
    val id: String,
    val type: InstitutionCertificationType,
    val status: InstitutionCertificationStatus,
    val attemptCount: Int = 0,
    val submittedData: Map<String, Any> = emptyMap(),
    val reviewComments: String = "",
    val submittedAt: Long? = null,
    val reviewedAt: Long? = null,
    val expiryDate: Long? = null,
    val cost: Double = 0.0,
    val isRequired: Boolean = false
)
