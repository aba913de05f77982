package com.melderen.app.ruanjian.data

/**
 * 组合设置数据类，包含用户基础设置和角色相关设置
 */
data class CompleteSettings(
    val baseSettings: UserSettings,
    val roleSettings: Any?,
    val userRole: String
)
