package com.melderen.app.ruanjian.network

/**
 * 老师数据传输对象
 */
data class TeacherDto(
    val id: String,
    val name: String,
    val avatar: String?,
    val subjects: List<String>,
    val hourlyRate: Int,
    val rating: Double,
    val location: String?
)
