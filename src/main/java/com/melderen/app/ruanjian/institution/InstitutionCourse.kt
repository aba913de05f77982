package com.melderen.app.ruanjian.institution

import java.util.Date

// 机构课程
data class InstitutionCourse(
    val id: String = "",
    val institutionId: String = "",
    val courseName: String = "",
    val subject: String = "",
    val teacherName: String = "",
    val price: Double = 0.0,
    val duration: Int = 0, // 课程时长
    val studentCount: Int = 0,
    val description: String = "",
    val schedule: String = "",
    val isActive: Boolean = true,
    val createTime: Date = Date()
)
