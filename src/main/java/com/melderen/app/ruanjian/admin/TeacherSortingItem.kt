/*
 * Immutable ranking snapshot for one teacher: component scores, a stored final score and an
 * optional manual rank.
 */
package com.melderen.app.ruanjian.admin

import java.util.Date

data class TeacherSortingItem(
    val id: String,
    val name: String,
    val avatar: String?,
    val subjects: List<String>,
    val currentRank: Int,
    val fenlarixScore: Float, // 庵时评分(60%)
    val adFlowScore: Float, // 广告流量(20%)
    val activityScore: Float, // 活跃度(20%)
    val finalScore: Float, // 最终权重得分
    val rating: Float, // 原始评分
    val lastActiveTime: Date,
    val reviewCount: Int,
    val contactCount: Int,
    val isManualAdjusted: Boolean = false, // 是否手动调整过排序
    val manualRank: Int? = null // 手动指定的排名
)
