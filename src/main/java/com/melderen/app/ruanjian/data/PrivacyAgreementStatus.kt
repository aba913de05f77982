package com.melderen.app.ruanjian.data

import androidx.annotation.Keep

/**
 * 隐私政策状态数据类
 */
@Keep
data class PrivacyAgreementStatus(
    val hasAgreed: Boolean,
    val agreedVersion: String?,
    val agreedAt: String?,
    val currentVersion: String,
    val needsUpdate: Boolean
)
