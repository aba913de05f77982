/*
 * Holds one institution's certification submission: license, permit and document lists, submit
 * time, and verification outcome.
 */
package com.melderen.app.ruanjian.institution

import java.util.Date

/**
 * Every property has a default, so a bare construction gives a pending record stamped with its
 * creation time, with no certification date or score.
 */
data class InstitutionCertification(
    val id: String = "",
    val institutionId: String = "",
    val type: InstitutionCertificationType = InstitutionCertificationType.BUSINESS_LICENSE,
    val businessLicense: String = "",
    val legalPersonId: String = "",
    val teachingPermit: String = "",
    val teacherQualifications: List<String> = emptyList(),
    val safetyDocuments: List<String> = emptyList(),
    val qualityReports: List<String> = emptyList(),
    val submitTime: Date = Date(),
    val verificationStatus: InstitutionStatus = InstitutionStatus.PENDING_VERIFICATION,
    val certificationDate: Date? = null,
    val verificationNotes: String = "",
    val score: Int? = null
)
