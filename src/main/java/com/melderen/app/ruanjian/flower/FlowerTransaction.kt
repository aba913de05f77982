package com.melderen.app.ruanjian.flower

import java.util.Date
import java.util.UUID

/**
 * 鲜花交易记录
 */
data class FlowerTransaction(
    val id: String = UUID.randomUUID().toString(),
    val userId: String,
    val userType: String,
    val type: FlowerTransactionType,
    val amount: Int,
    val balance: Int, // 交易后余额
    val description: String,
    val relatedId: String? = null, // 关联ID
    val timestamp: Date = Date()
)
