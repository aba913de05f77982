package com.melderen.app.ruanjian.data

/**
 * 课程预约信息
 */
data class CourseBooking(
    val id: String,
    val teacherName: String,
    val teacherId: String,
    val studentName: String,
    val studentId: String,
    val subject: String,
    val date: String,
    val time: String,
    val dateTime: String = "$date $time", // 组合日期时间
    val duration: Int, // 课程时长
    val cost: Double,
    val price: Double = cost, // 课程费用（别名）
    val status: BookingStatus,
    val location: String = "在线授课", // 上课地点
    val note: String = "", // 备注
    val createdTime: String = "", // 创建时间
    val createdAt: java.util.Date = java.util.Date(), // 创建时间（Date类型）
    val notes: String = note // 备注（别名）
)
