/*
 * Holds one student's booking of a teacher's course with its times, rate, amount and status, and
 * derives a length in minutes from the HH:mm start and end strings.
 */
package com.melderen.app.ruanjian.teacher

import java.util.Date

/**
 * suggestedDuration example: 09:30 to 11:00 gives 660 - 570 = 90 minutes.
 */
data class CourseBooking(
    val id: String,
    val courseId: String,
    val teacherId: String,
    val studentId: String,
    val studentName: String,
    val parentPhone: String,
    val subject: String,
    val bookingTime: Date,
    val courseDate: Date,
    val startTime: String,
    val endTime: String,
    val location: String?,
    val hourlyRate: Double,
    val totalAmount: Double,
    val status: BookingStatus,
    val notes: String?
) {
    // 建议课时（分钟）：结束时间减开始时间，均为 HH:mm
    val suggestedDuration: Int
        get() = listOf(endTime, startTime).map { t -> t.split(":").let { it[0].toInt() * 60 + it[1].toInt() } }
            .let { (end, start) -> end - start }
}
