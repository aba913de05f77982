package com.melderen.app.ruanjian.teacher

import java.util.Date

// 老师个人资料实体类
data class TeacherProfile(
    val id: String,
    val phone: String,
    val email: String = "",
    val wechat: String = "",
    val avatar: String,
    val nickname: String,
    var certification: TeacherCertification? = null,
    val education: String,
    val teachingYears: Int,
    val qualifications: List<TeacherQualification>,
    val teachingTags: List<TeachingTag>,
    val introduction: String,
    val achievements: String,
    val hourlyRate: Double,
    var status: TeacherStatus,
    val rating: Float,
    val totalStudents: Int,
    val totalHours: Int = 0,
    val score: TeacherScore? = null,
    val currentRank: Int = 0,
    var flowerCount: Int = 100,
    val isPaidPromotion: Boolean = false,
    val weeklyViews: Int = 0,
    var membershipStatus: MembershipStatus = MembershipStatus.FREE,
    var membershipExpireDate: Date? = null,
    var canViewStudentDemands: Boolean = false,
    val createdAt: Date = Date(),
    val teacherRequirements: String = "",
    // 霍兰德职业兴趣测试结果；为空表示未测试
    val personalityType: String? = null
)
