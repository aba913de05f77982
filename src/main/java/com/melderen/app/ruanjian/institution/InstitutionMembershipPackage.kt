package com.melderen.app.ruanjian.institution

/**
 * 大客户会员套餐
 */
data class InstitutionMembershipPackage(
    val level: InstitutionMembershipLevel,
    val name: String,
    val price: String,
    val originalPrice: String? = null,
    val benefits: List<String>,
    val contactViews: Int,
    val isRecommended: Boolean = false
)
