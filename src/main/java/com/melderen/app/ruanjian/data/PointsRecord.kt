package com.melderen.app.ruanjian.data

/**
 * 积分历史记录
 */
data class PointsRecord(
    val id: String,
    val userId: String,
    val type: PointsType,
    val points: Int,
    val description: String,
    val relatedId: String? = null, // 相关老师或用户ID
    val timestamp: Long = System.currentTimeMillis()
)
