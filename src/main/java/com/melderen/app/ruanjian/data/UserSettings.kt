package com.melderen.app.ruanjian.data

/**
 * 用户设置
 */
data class UserSettings(
    // 基本信息
    val id: Long? = null,
    val userId: String,

    // 通知设置
    val pushEnabled: Boolean = true,
    val messagePush: Boolean = true,
    val coursePush: Boolean = true,
    val systemPush: Boolean = true,
    val marketingPush: Boolean = false,

    // 隐私设置
    val profileVisibility: ProfileVisibility = ProfileVisibility.FRIENDS,
    val locationSharing: Boolean = false,
    val dataAnalytics: Boolean = true,
    val adTrackingEnabled: Boolean = false,
    val personalizedAdsEnabled: Boolean = false,
    val dataCollectionEnabled: Boolean = true,

    // 应用设置
    val autoLogin: Boolean = true,
    val biometricLogin: Boolean = false,
    val darkMode: Boolean = false,
    val language: String = "zh-CN",
    val timezone: String = "Asia/Shanghai",

    // 安全设置
    val twoFactorAuth: Boolean = false,
    val loginAlerts: Boolean = true,
    val deviceBinding: Boolean = false,

    // 创建和更新时间
    val createdAt: String? = null,
    val updatedAt: String? = null
)
