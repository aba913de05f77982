/*
 * Lists the fortune reading categories, each with a display title, a one-line description and an
 * emoji icon.
 */
package com.melderen.app.ruanjian.presentation.parent

/**
 * 算命类型枚举
 */
enum class FortuneType(val title: String, val description: String, val icon: String) {
    CAREER("职业运势", "分析您的职业发展方向和机遇", "💼"),
    LOVE("感情运势", "解读您的感情状态和缘分", "💕"),
    WEALTH("财富运势", "预测您的财运走向和理财建议", "💰"),
    HEALTH("健康运势", "关注您的身心健康状况", "🏥"),
    STUDY("学业运势", "指导您的学习方向和考试运", "📚"),
    GENERAL("综合运势", "全面分析您的整体运势", "🔮")
}
