package com.melderen.app.ruanjian.data

 /**
 * 课程记录类
 */
data class CourseRecord(
    val id: String,
    val teacherName: String,
    val teacherId: String = "",
    val studentName: String,
    val studentId: String = "",
    val subject: String,
    val date: String,
    val startTime: String = "",
    val endTime: String = "",
    val duration: Int,
    val cost: Double,
    val price: Double = cost,
    val rating: Int? = null,
    val comment: String? = null,
    val status: String = "已完成",
    val bookingId: String = "",
    val homework: String? = null,
    val progress: String? = null  // 学习进度描述
)
