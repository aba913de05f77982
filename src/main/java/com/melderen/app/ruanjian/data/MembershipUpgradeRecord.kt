package com.melderen.app.ruanjian.data

import java.util.Date

// 会员升级记录
data class MembershipUpgradeRecord(
    val id: String,
    val userId: String,
    val userType: UserType,
    val fromLevel: UnifiedMembershipLevel,
    val toLevel: UnifiedMembershipLevel,
    val upgradeDate: Date,
    val amount: Double,
    val paymentMethod: String,
    val transactionId: String,
    val promotionCode: String? = null,
    val discount: Double = 0.0
)
