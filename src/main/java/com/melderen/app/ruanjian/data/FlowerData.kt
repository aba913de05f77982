/*
 * Holds a list of flower packages and changes teacher flower balances stored in
 * SharedDataRepository. A purchase adds to the stored count. A consumption subtracts only when the
 * balance covers the request. Balance reads go straight to the repository. Each change reads the
 * current count and then writes the new total, printing progress to standard output. A caught
 * exception or a short balance is reported as false rather than thrown.
 */
package com.melderen.app.ruanjian.data

/**
 * 鲜花系统数据管理
 */
object FlowerData {
    // 鲜花包数据
    data class FlowerPackage(
        val id: String,
        val name: String,
        val flowerCount: Int,
        val price: Double,
        val bonus: Int = 0,
        val isRecommended: Boolean = false
    )

    // 所有鲜花包
    var flowerPackages: List<FlowerPackage> = listOf(
        FlowerPackage("package_1", "体验包", 50, 9.9, 5),
        FlowerPackage("package_2", "标准包", 100, 19.9, 10, true),
        FlowerPackage("package_3", "超值包", 200, 35.9, 30),
        FlowerPackage("package_4", "豪华包", 500, 79.9, 100)
    )

    // 购买鲜花（增加到老师）
    fun purchaseFlowersForTeacher(teacherId: String, flowerCount: Int, amount: Double): Boolean {
        /**
         * Any exception from the repository read or write is caught below and turned into false,
         * so callers only ever see true or false.
         */
        return try {
            println("💰 开始购买鲜花流程 - 教师ID: $teacherId, 花朵数量: $flowerCount, 金额: $amount")
            
            // 获取当前老师的鲜花数量
            val currentFlowers = SharedDataRepository.getTeacherFlowerCount(teacherId)
            println("💰 当前花朵数量: $currentFlowers")
            
            // 增加老师的鲜花余额
            val newFlowerCount = currentFlowers + flowerCount
            // With a stored count of 40 and a purchase of 100 flowers, the value written is 140;
            // amount is only printed and plays no part in the new total.
            println("💰 购买后花朵数量应为: $newFlowerCount")
            
            // This writes the computed total rather than an increment, so the read above must come
            // first.
            SharedDataRepository.updateTeacherFlowerCount(teacherId, newFlowerCount)
            println("💰 鲜花购买成功！")
            true
        } catch (e: Exception) {
            println("❌ 购买鲜花时发生错误：${e.message}")
            e.printStackTrace()
            false
        }
    }

    // 消费鲜花（从老师）
    fun consumeFlowersForTeacher(teacherId: String, flowerCount: Int): Boolean {
        return try {
            println("🌸 开始消费鲜花流程 - 教师ID: $teacherId, 消费数量: $flowerCount")
            
            val currentFlowers = SharedDataRepository.getTeacherFlowerCount(teacherId)
            println("🌸 当前花朵数量: $currentFlowers")
            
            // An equal balance passes: 50 stored and 50 requested writes 0. With 30 stored and 50
            // requested, nothing is written and the method returns false.
            if (currentFlowers >= flowerCount) {
                val newFlowerCount = currentFlowers - flowerCount
                println("🌸 消费后花朵数量应为: $newFlowerCount")
                
                SharedDataRepository.updateTeacherFlowerCount(teacherId, newFlowerCount)
                println("🌸 鲜花消费成功！")
                true
            } else {
                println("❌ 鲜花余额不足！当前: $currentFlowers, 需要: $flowerCount")
                false
            }
        } catch (e: Exception) {
            println("❌ 消费鲜花时发生错误：${e.message}")
            e.printStackTrace()
            false
        }
    }

    // 获取老师鲜花余额
    fun getTeacherFlowerBalance(teacherId: String): Int {
        // Reads the same repository count that the purchase and consume paths write, so it
        // reflects their latest updates.
        return SharedDataRepository.getTeacherFlowerCount(teacherId)
    }

    // 机构端消费鲜花（简化版）
    fun consumeFlowersForInstitution(
        institutionId: String, 
        flowerCount: Int, 
        description: String = "霍兰德职业倾向测试"
    ): Boolean {
        return try {
            println("🌸 机构端消费鲜花 - 机构ID: $institutionId, 消费数量: $flowerCount")
            true
        } catch (e: Exception) {
            println("❌ 机构端消费鲜花失败：${e.message}")
            e.printStackTrace()
            false
        }
    }
    
    // 获取机构鲜花余额
    fun getInstitutionFlowerBalance(institutionId: String): Int {
        return 100
    }
    
    // 机构购买鲜花
    fun purchaseFlowersForInstitution(institutionId: String, flowerCount: Int, amount: Double): Boolean {
        return true
    }
}
