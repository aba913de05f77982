package com.melderen.app.ruanjian.data

// 功能开关数据类
data class FeatureFlag(
    val featureKey: String,
    val featureName: String,
    val description: String,
    val isEnabled: Boolean,
    val rolloutPercentage: Int = 100,
    val targetUsers: List<String>? = null,
    val startTime: String? = null,
    val endTime: String? = null
)
