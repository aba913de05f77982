package com.melderen.app.ruanjian.data

/**
 * 收藏统计数据类
 */
data class FavoriteStats(
    val totalTeachers: Int,
    val totalInstitutions: Int
)
