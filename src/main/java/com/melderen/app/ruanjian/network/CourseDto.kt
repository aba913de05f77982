/*
 * Holds one course record: its teacher, subject, duration, price, and the maximum and current
 * student counts.
 */
package com.melderen.app.ruanjian.network

data class CourseDto(
    val id: String,
    val title: String,
    val description: String,
    val teacherId: String,
    val teacherName: String,
    val subject: String,
    val duration: Int,
    val price: Int,
    val maxStudents: Int,
    val currentStudents: Int
)
