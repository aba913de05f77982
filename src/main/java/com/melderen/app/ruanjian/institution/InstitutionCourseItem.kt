/*
 * Describes one course an institution offers as an immutable value, holding its price, capacity,
 * schedule, place and enrolment status.
 */
package com.melderen.app.ruanjian.institution

/**
 * A new course starts with no enrolled students and AVAILABLE status, and createTime is set in
 * epoch milliseconds when the object is built.
 */
data class InstitutionCourseItem(
    val id: String,
    val institutionId: String,
    val courseName: String,
    val subject: String,
    val gradeLevel: String,
    val teacherName: String,
    val description: String,
    val price: Double,
    val duration: Int, // 课程时长
    val maxStudents: Int, // 最大学生数
    val currentStudents: Int = 0, // 当前学生数
    val schedule: String, // 课程安排
    val location: String? = null, // 上课地点
    val isOnline: Boolean = false, // 是否在线课程
    val status: InstitutionCourseStatus = InstitutionCourseStatus.AVAILABLE,
    val createTime: Long = System.currentTimeMillis()
)
