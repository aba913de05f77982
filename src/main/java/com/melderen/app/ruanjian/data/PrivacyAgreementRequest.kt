package com.melderen.app.ruanjian.data

import androidx.annotation.Keep

/**
 * 隐私政策同意请求数据类
 */
@Keep
data class PrivacyAgreementRequest(
    val policyVersion: String,
    val agreementType: AgreementType,
    val agreementMethod: AgreementMethod,
    val deviceInfo: Map<String, Any>? = null
)
