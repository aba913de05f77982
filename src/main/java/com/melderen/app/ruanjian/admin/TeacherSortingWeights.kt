/*
 * Defaults total 100 (60 + 20 + 20), used as percentage weights.
 */
package com.melderen.app.ruanjian.admin

data class TeacherSortingWeights(
    val fenlarixScoreWeight: Float = 60f, // 庵时评分权重
    val adFlowWeight: Float = 20f, // 广告流量权重
    val activityWeight: Float = 20f // 活跃度权重
)
