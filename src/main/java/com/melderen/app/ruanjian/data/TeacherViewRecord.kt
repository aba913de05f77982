package com.melderen.app.ruanjian.data

/**
 * 老师查看记录
 */
data class TeacherViewRecord(
    val id: String,
    val parentId: String,
    val teacherId: String,
    val viewMethod: ViewMethod,
    val pointsUsed: Int = 0, // 使用积分数
    val viewTime: Long = System.currentTimeMillis(),
    val isActive: Boolean = true // 查看是否有效
)
