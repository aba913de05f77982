package com.melderen.app.ruanjian.teacher

/**
 * 教师统计数据类
 */
data class TeacherStatistics(
    val totalStudents: Int,           // 累计学生数
    val totalHours: Int,              // 总课时数
    val totalIncome: Double,          // 累计收入
    val monthlyIncome: Double,        // 本月收入
    val weeklyIncome: Double,         // 本周收入
    val todayIncome: Double,          // 今日收入
    val acceptanceRate: Float,        // 接单率
    val completionRate: Float,        // 完成率
    val averageRating: Float,         // 平均评分
    val responseTime: Int             // 平均响应时间
)
