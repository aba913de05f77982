/*
 * Holds one taught lesson, tied to its booking by bookingId, with actual times, content, homework,
 * feedback and the amount charged.
 */
package com.melderen.app.ruanjian.teacher

import java.util.Date

/**
 * duration is stored as given; nothing here derives it from startTime and endTime.
 */
data class CourseRecord(
    val id: String,
    val bookingId: String,
    val teacherId: String,
    val studentName: String,
    val subject: String,
    val startTime: Date,
    val endTime: Date,
    val duration: Int,
    val recordType: RecordType,
    val content: String,
    val homework: String?,
    val feedback: String?,
    val amount: Double,
    val status: RecordStatus
)
