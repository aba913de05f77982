package com.melderen.app.ruanjian.teacher

/**
 * 认证记录数据类
 */
data class CertificationRecord(
    val id: String,
    val type: CertificationType,
    val status: CertificationStatus,
    val attemptCount: Int = 0,
    val submittedData: Map<String, Any> = emptyMap(),
    val reviewComments: String = "",
    val submittedAt: Long? = null,
    val reviewedAt: Long? = null,
    val cost: Double = 0.0
)
