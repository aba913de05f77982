/*
 * Describes the limits and features an institution gets at one unified membership level. Every
 * default matches FREE with no access.
 */
package com.melderen.app.ruanjian.institution

import com.melderen.app.ruanjian.data.UnifiedMembershipLevel

data class InstitutionMembershipBenefit(
    val type: UnifiedMembershipLevel = UnifiedMembershipLevel.FREE,
    val maxDemandViews: Int = 0,  // 查看需求信息的最大数量
    val maxContactAttempts: Int = 0,  // 最大联系尝试次数
    val canViewFullProfile: Boolean = false,  // 能否查看完整信息
    val canViewContactInfo: Boolean = false,  // 能否查看联系方式
    val prioritySupport: Boolean = false,  // 优先支持
    val promotionDiscount: Float = 0.0f,  // 活动折扣
    val analyticsAccess: Boolean = false,  // 数据分析权限
    val customBranding: Boolean = false,  // 自定义品牌
    val monthlyPrice: Int = 0,  // 月费
    val description: String = ""
)
