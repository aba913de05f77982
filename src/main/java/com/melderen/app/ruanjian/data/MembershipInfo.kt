package com.melderen.app.ruanjian.data

import java.util.Date

// 会员信息数据类
data class MembershipInfo(
    val userId: String,
    val userType: UserType,
    val currentLevel: UnifiedMembershipLevel = UnifiedMembershipLevel.FREE,
    val expiryDate: Date? = null,
    val contactViewsRemaining: Int = 0, // 剩余联系方式查看次数
    val monthlyViewCount: Int = 0, // 本月已查看次数
    val lastViewCountResetDate: Date = Date(), // 查看次数重置日期
    val totalSpent: Double = 0.0, // 累计消费金额
    val joinDate: Date = Date(), // 加入日期
    val isAutoRenew: Boolean = false, // 是否自动续费
    val renewalDate: Date? = null // 续费日期
)
