package com.melderen.app.ruanjian.network

/**
 * 支付结果
 */
data class PaymentResultDto(
    val orderId: String,
    val status: String,
    val transactionId: String?,
    val message: String,
    val success: Boolean
)
