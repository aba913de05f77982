package com.melderen.app.ruanjian.network

/**
 * 预约课程请求DTO
 */
data class BookCourseRequest(
    val courseId: String,
    val studentId: String,
    val scheduledTime: String,
    val message: String?
)
