package com.melderen.app.ruanjian.network

/**
 * 认证状态DTO
 */
data class CertificationDto(
    val id: String,
    val type: String,
    val status: String,
    val submittedAt: String,
    val reviewedAt: String?,
    val comments: String?
)
