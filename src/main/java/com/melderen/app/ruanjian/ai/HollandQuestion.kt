package com.melderen.app.ruanjian.ai

/**
 * 霍兰德测试题目数据类
 */
data class HollandQuestion(
    val id: Int,
    val question: String,
    val hollandType: String,
    val type: QuestionType = QuestionType.SLIDER,
    val options: List<String>? = null, // 情境题选项
    val images: List<String>? = null,   // 图片选择题的图片
    val items: List<String>? = null,    // 排序题的选项
    val minLabel: String? = null,       // 滑块最小值标签
    val maxLabel: String? = null        // 滑块最大值标签
)
