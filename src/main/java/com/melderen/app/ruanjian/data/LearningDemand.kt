package com.melderen.app.ruanjian.data

/**
 * 学习需求数据模型
 */
data class LearningDemand(
    val id: String,
    val subject: String,           // 科目
    val grade: String,             // 年级
    val budget: Double,            // 预算
    val location: String,          // 地点
    val contact: String,           // 联系方式
    val description: String,       // 详细描述
    val publishTime: Long,         // 发布时间
    val publisherId: String? = null,     // 发布者ID
    val publisherName: String? = null,   // 发布者姓名
    val status: String = "待回应"         // 状态
)
