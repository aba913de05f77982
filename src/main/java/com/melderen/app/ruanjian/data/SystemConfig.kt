package com.melderen.app.ruanjian.data

/**
 * 系统配置数据模型
 */
data class SystemConfig(
    val appName: String,
    val appVersion: String,
    val companyName: String,
    val contactEmail: String,
    val privacyPolicyVersion: String,
    val configs: Map<String, Any>
)
