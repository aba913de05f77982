package com.melderen.app.ruanjian.institution

// --- 优化后的机构认证记录 ---
data class ImprovedInstitutionCertificationRecord(
    val id: String,
    val type: ImprovedInstitutionCertificationType,
    val status: InstitutionCertificationStatus,
    val attemptCount: Int = 0,
    val submittedData: Map<String, Any> = emptyMap(),
    val reviewComments: String = "",
    val submittedAt: Long? = null,
    val reviewedAt: Long? = null,
    val expiryDate: Long? = null,
    val cost: Double = 0.0
)
