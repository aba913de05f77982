package com.melderen.app.ruanjian.data

/**
 * 学生需求信息实体类
 */
data class StudentDemand(
    val id: String,
    val title: String,              // 需求标题
    val subject: String,            // 科目
    val gradeLevel: String,         // 学生年级
    val priceRange: String,         // 预算范围
    val location: String,           // 学生地址
    val teacherType: String,        // 老师类型
    val detailedRequirements: DetailedTeacherRequirements, // 详细老师要求
    val studentName: String,        // 学生姓名
    val parentId: String,           // 家长ID
    val parentName: String,         // 家长姓名
    val avatar: String,             // 头像
    val publishTime: Long,          // 发布时间
    val contactInfo: String,        // 联系方式
    val isVerified: Boolean = false, // 是否已核实
    val description: String = "",   // 详细描述
    val urgentLevel: Int = 0,       // 紧急程度
    val isLocked: Boolean = false,  // 需要扣除鲜花才能联系
    val isUnlockedByMe: Boolean = false // 当前教师已解锁
)
