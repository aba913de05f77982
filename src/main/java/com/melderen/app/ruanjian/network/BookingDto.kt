package com.melderen.app.ruanjian.network

/**
 * 预约信息DTO
 */
data class BookingDto(
    val id: String,
    val courseId: String,
    val courseName: String,
    val teacherId: String,
    val teacherName: String,
    val studentId: String,
    val studentName: String,
    val scheduledTime: String,
    val status: String,
    val price: Int
)
