package com.melderen.app.ruanjian.data

// 功能开关状态
data class FeatureFlagStatus(
    val enabled: Boolean,
    val rolloutPercentage: Int,
    val exists: Boolean,
    val flag: FeatureFlag?
)
