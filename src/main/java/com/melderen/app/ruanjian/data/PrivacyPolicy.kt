package com.melderen.app.ruanjian.data

import androidx.annotation.Keep

/**
 * 隐私政策数据类
 */
@Keep
data class PrivacyPolicy(
    val id: Long,
    val version: String,
    val title: String,
    val effectiveDate: String,
    val updateDate: String,
    val companyName: String,
    val contactEmail: String,
    val contactAddress: String,
    val sections: List<PolicySection>,
    val thirdPartySDKs: List<ThirdPartySDK>,
    val isActive: Boolean = true
)
