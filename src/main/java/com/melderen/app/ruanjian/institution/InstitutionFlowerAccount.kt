package com.melderen.app.ruanjian.institution

/**
 * 机构小红花账户
 */
data class InstitutionFlowerAccount(
    val institutionId: String,
    var balance: Int,
    var totalPurchased: Int,
    var totalConsumed: Int,
    var lastPurchaseTime: String?,
    val membershipDiscount: Float = 0f
)
