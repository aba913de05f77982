package com.melderen.app.ruanjian.network

/**
 * 认证请求体
 */
data class CertificationRequest(
    val type: String,
    val formData: Map<String, Any>,
    val fileIds: List<String>
)
