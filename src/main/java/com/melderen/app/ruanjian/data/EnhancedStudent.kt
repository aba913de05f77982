/*
 * Records one student's profile, enrolled subjects and performance figures; dates and timestamps
 * are plain strings, so their format isn't checked here.
 */
package com.melderen.app.ruanjian.data

data class EnhancedStudent(
    val id: String,
    val name: String,
    val school: String,
    val grade: String,
    val className: String,
    val gender: Gender,
    val birthDate: String,
    val subjects: List<String>,
    val learningGoals: String,
    val currentGPA: Double,
    val attendanceRate: Double,
    val homeworkCompletionRate: Double,
    val createdTime: String,
    val lastUpdated: String
)
