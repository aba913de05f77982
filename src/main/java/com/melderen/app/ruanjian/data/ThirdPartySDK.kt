package com.melderen.app.ruanjian.data

/**
 * 第三方SDK数据类
 */
data class ThirdPartySDK(
    val id: Long? = null,
    val sdkName: String,
    val sdkCategory: SDKCategory,
    val companyName: String,
    val purpose: String,
    val dataCollected: List<String>,
    val privacyPolicyUrl: String,
    val isActive: Boolean = true,
    val optionalPermissions: List<String>? = null,
    val sdkNote: String? = null
)
