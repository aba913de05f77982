package com.melderen.app.ruanjian.teacher

/**
 * 成就数据类
 */
data class Achievement(
    val type: AchievementType,
    val name: String,
    val description: String
)
