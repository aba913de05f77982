package com.melderen.app.ruanjian.teacher

// 教师课程数据结构
data class TeacherCourse(
    val id: String,
    val teacherId: String,
    val subject: String,           // 科目
    val gradeLevel: String,        // 年级
    val courseType: String,        // 课程类型（一对一/一对多）
    val description: String,       // 课程描述
    val hourlyRate: Double,        // 教师课时费率
    val availableTimeSlots: List<TimeSlot>,
    val location: String?,         // 上课地点（家教上门地址或线下班地址）
    val isOnline: Boolean,
    val maxStudents: Int,          // 最大学生数
    val status: CourseStatus       // 审核状态
)
