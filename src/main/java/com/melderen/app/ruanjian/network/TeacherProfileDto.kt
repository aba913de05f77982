/*
 * Returned by TeacherApi.getTeacherProfile; avatar and description may be null, while subjects and
 * certifications are always non-null lists.
 */
package com.melderen.app.ruanjian.network

data class TeacherProfileDto(
    val id: String,
    val name: String,
    val avatar: String?,
    val subjects: List<String>,
    val experience: Int,
    val hourlyRate: Int,
    val rating: Double,
    val totalStudents: Int,
    val description: String?,
    val certifications: List<String>
)
