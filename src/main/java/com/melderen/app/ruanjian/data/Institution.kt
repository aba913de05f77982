package com.melderen.app.ruanjian.data

/**
 * 机构数据类
 */
data class Institution(
    val id: String,
    val name: String,
    val description: String,
    val campuses: List<String>, // 所有校区列表
    val logoResId: Int, // 机构标识图片资源ID
    // 是否为已上市公司
    val isPublicCompany: Boolean = false,

    // 距离
    val distance: Float = getFixedDistance(id),

    // 评分
    val rating: Float = getFixedRating(id),

    // 评价数量
    val reviewCount: Int = getFixedReviewCount(id),

    // 联系方式（可选）
    val contactPhone: String? = null,
    val contactEmail: String? = null,
    val contactWechat: String? = null,

    // 是否接受直接联系（默认允许）
    val allowDirectContact: Boolean = true
)
