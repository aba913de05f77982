/*
 * Holds one teacher's profile, pricing, ranking and promotion state, view statistics and contact
 * details as an immutable value. Several defaults are derived: rating, distance and review count
 * come from the id, and subject, teaching level, experience years and wechat come from earlier
 * parameters.
 */
package com.melderen.app.ruanjian.data

/**
 * Default expressions may only read parameters declared before them, so subject, teachingLevel and
 * experienceYears must stay below specialties and yearsOfExperience. With empty specialties,
 * subject becomes "数学" and teachingLevel becomes an empty string. Passing experienceYears
 * explicitly does not change yearsOfExperience, so the two can differ.
 */
data class Teacher(
    val id: String,
    val name: String,
    val title: String, // 特级教师、高级教师等
    val experience: String, // 教学经验
    val specialties: List<String>, // 专业领域
    val education: String, // 学历
    val hourlyRate: Int, // 课时费（每节课费用）
    val rating: Float = getFixedRating(id),
    val students: Int = 100,
    val location: String = "福州",
    val distance: Float = getFixedDistance(id),
    val avatarResId: Int? = null,
    val avatar: String? = null, // 头像
    val yearsOfExperience: Int = 5, // 教龄
    val teachingStyle: String = "因材施教，注重基础", // 教学风格
    val bio: String = "",
    val institutionId: String? = null,
    val allowDirectContact: Boolean = true,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val reviewCount: Int = getFixedReviewCount(id), // 评论数量
    // 排名和推广相关
    val currentRank: Int = 0, // 当前排名
    val flowerCount: Int = 0, // 获得的小红花数量
    val isPaidPromotion: Boolean = false, // 是否付费推广
    val promotionEndDate: Long? = null, // 推广结束日期
    val promotionType: PromotionType = PromotionType.NONE, // 推广类型
    // 浏览统计
    val weeklyViews: Int = 0, // 周浏览量
    val monthlyViews: Int = 0, // 月浏览量
    val conversionRate: Float = 0f, // 转化率
    val subject: String = specialties.firstOrNull() ?: "数学", // 主要科目
    val experienceYears: Int = yearsOfExperience, // 教学经验年限
    val teachingLevel: String = specialties.joinToString(","), // 适用学段
    // 联系信息
    val phone: String = "13800000000", // 手机号
    val wechat: String = "teacher_$id" // 微信号
)
