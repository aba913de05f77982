package com.melderen.app.ruanjian.institution

// 考试分数相关数据类
data class ScoreInfo(
    val examName: String,  // 考试名称
    val score: Int,        // 分数
    val fullScore: Int     // 满分
)
