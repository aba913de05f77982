package com.melderen.app.ruanjian.network

/**
 * 确认支付请求体
 */
data class ConfirmPaymentRequest(
    val orderId: String,
    val paymentToken: String
)
