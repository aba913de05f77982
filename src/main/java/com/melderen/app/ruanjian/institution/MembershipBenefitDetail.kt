package com.melderen.app.ruanjian.institution

import com.melderen.app.ruanjian.data.UnifiedMembershipLevel

/**
 * 会员权益详情
 */
data class MembershipBenefitDetail(
    val level: UnifiedMembershipLevel,
    val name: String,
    val monthlyPrice: Int,
    val yearlyPrice: Int,
    val yearlyDiscount: Int,
    val color: androidx.compose.ui.graphics.Color,
    val icon: String,
    val benefits: List<String>,
    val limitations: List<String>,
    val contactViewsPerMonth: Int,
    val flowerDiscount: Float,
    val priority: Int,
    val isRecommended: Boolean = false
)
