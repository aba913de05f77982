package com.melderen.app.ruanjian.ai

/**
 * 霍兰德测试结果分析数据类
 */
data class HollandAnalysis(
    val primaryType: String,
    val secondaryType: String,
    val scores: Map<String, Int>,
    val personality: String,
    val careers: List<String>,
    val studySuggestions: List<String>,
    val developmentAdvice: String
)
