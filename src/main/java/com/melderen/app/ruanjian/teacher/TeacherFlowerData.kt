/*
 * Exposes flower packages and teacher flower purchases by forwarding each call to FlowerData,
 * adding no logic of its own.
 */
package com.melderen.app.ruanjian.teacher

import com.melderen.app.ruanjian.data.FlowerData

/**
 * 教师花朵数据兼容层
 */
object TeacherFlowerData {

    // 花朵套餐数据
    val flowerPackages get() = FlowerData.flowerPackages

    /**
     * 为教师购买花朵
     */
    fun purchaseFlowers(teacherId: String, flowerCount: Int, amount: Double): Boolean {
        // Returns FlowerData's success flag unchanged.
        return FlowerData.purchaseFlowersForTeacher(teacherId, flowerCount, amount)
    }
}
