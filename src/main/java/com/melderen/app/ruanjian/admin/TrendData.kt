package com.melderen.app.ruanjian.admin

/**
 * Holds one trend point; isPositive is stored separately, so it is not derived from the sign of
 * change.
 */
data class TrendData(
    val label: String,     // 标签
    val value: Double,     // 数值
    val change: Double,    // 变化量
    val isPositive: Boolean // 是否为正增长
)
