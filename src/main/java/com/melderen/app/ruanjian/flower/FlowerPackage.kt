package com.melderen.app.ruanjian.flower

// 鲜花充值套餐
data class FlowerPackage(
    val id: String,
    val name: String,
    val flowerCount: Int,
    val price: Double, // 价格
    val bonusFlowers: Int = 0, // 赠送鲜花
    val description: String,
    val discount: Int = 0, // 折扣百分比
    val isPopular: Boolean = false
)
