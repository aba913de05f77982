package com.melderen.app.ruanjian.flower

import java.util.Date

/**
 * 鲜花钱包
 */
data class FlowerWallet(
    val userId: String,
    val userType: String,
    var balance: Int = 100, // 初始赠送100朵
    var totalPurchased: Int = 0,
    var totalConsumed: Int = 0,
    var totalGifted: Int = 0,
    var totalReceived: Int = 0,
    val createdAt: Date = Date(),
    var lastUpdated: Date = Date()
)
