package com.melderen.app.ruanjian.institution

/**
 * 鲜花套餐数据类
 */
data class FlowerPackage(
    val id: String,
    val name: String,
    val flowerCount: Int,
    val originalPrice: Double,
    val currentPrice: Double,
    val bonus: Int = 0, // 赠送鲜花数量
    val isRecommended: Boolean = false,
    val description: String,
    val validDays: Int = 365 // 有效期天数
)
