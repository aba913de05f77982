package com.melderen.app.ruanjian.institution

/**
 * 鲜花消耗记录数据类
 */
data class FlowerConsumptionRecord(
    val id: String,
    val institutionId: String,
    val demandId: String,
    val demandTitle: String,
    val studentName: String,
    val consumedFlowers: Int,
    val consumeTime: String,
    val status: String
)
