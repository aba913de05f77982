package com.melderen.app.ruanjian.data

import java.math.BigDecimal

/**
 * 教师设置实体类
 */
data class TeacherSettings(
    val id: Long? = null,
    val userId: String,
    val classReminderAdvance: Int = 30, // 课程提醒提前时间
    val autoRecordClasses: Boolean = false, // 自动录制课程
    val studentProgressTracking: Boolean = true, // 学生进度跟踪
    val homeworkAutoRemind: Boolean = true, // 作业自动提醒
    val parentContactAllowed: Boolean = true, // 允许家长联系
    val workingHoursStart: String = "09:00", // 工作时间开始
    val workingHoursEnd: String = "18:00", // 工作时间结束
    val weekendAvailability: Boolean = false, // 周末可用性
    val incomeVisibility: IncomeVisibility = IncomeVisibility.PRIVATE, // 收入可见性
    val autoWithdraw: Boolean = false, // 自动提现
    val withdrawThreshold: BigDecimal = BigDecimal("100.00"), // 提现阈值
    val maxStudentsPerClass: Int = 30, // 每班最大学生数
    val advanceBookingDays: Int = 7, // 提前预约天数
    val cancellationPolicy: Map<String, Any>? = null, // 取消政策
    val createdAt: String? = null,
    val updatedAt: String? = null
)
