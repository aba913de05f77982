package com.melderen.app.ruanjian.data

// 评分结果
data class ScoreResult(
    val totalScore: Int,           // 总分
    val baseScore: Int,            // 基础分
    val weightBonus: Float,        // 权重加成
    val finalScore: Int,           // 最终分数
    val scoreBreakdown: Map<String, Int>  // 评分明细
)
