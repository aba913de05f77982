package com.melderen.app.ruanjian.institution

import com.melderen.app.ruanjian.data.UnifiedMembershipLevel

/**
 * 机构资料数据类
 */
data class InstitutionProfile(
    val id: String,
    val institutionName: String,
    val phone: String,
    val avatar: String,
    val address: String,
    val description: String,
    val establishedYear: Int,
    val teacherCount: Int,
    val studentCount: Int,
    var status: InstitutionStatus,
    val rating: Float, // 机构评分
    val totalCourses: Int, // 总课程数
    val currentRank: Int = 0, // 当前排名
    val isPaidPromotion: Boolean = false, // 是否为付费推广
    val weeklyViews: Int = 0, // 本周浏览数
    
    // 会员相关
    var membershipStatus: UnifiedMembershipLevel = UnifiedMembershipLevel.FREE,
    var membershipExpireDate: java.util.Date? = null,
    
    // 会员权益计数器
    var contactViewsRemaining: Int = 0, // 联系方式查看剩余次数
    var monthlyViewCount: Int = 0, // 本月已查看次数
    var lastViewCountResetDate: java.util.Date = java.util.Date(), // 上次重置日期
    
    // 会员功能权限
    var canViewStudentDemands: Boolean = false, // 是否可以查看学生需求
    var canViewTeacherContacts: Boolean = false, // 是否可以查看老师联系方式
    
    // 鲜花系统
    var flowerCount: Int = 100, // 鲜花数量，初始100朵
    
    // 机构详细信息
    val detailedDescription: String = "",
    val specialties: List<String> = emptyList(),
    val facilities: List<String> = emptyList(),
    val achievements: List<String> = emptyList(),
    val teachingPhilosophy: String = "",
    val contactEmail: String = "",
    val website: String = "",
    val businessHours: String = "",
    val serviceArea: List<String> = emptyList(),
    val courseTypes: List<String> = emptyList()
)
