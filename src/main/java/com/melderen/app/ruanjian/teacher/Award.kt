package com.melderen.app.ruanjian.teacher

/**
 * 获奖经历
 */
data class Award(
    val name: String,        // 奖项名称
    val level: String,       // 级别
    val year: Int           // 获奖年份
)
