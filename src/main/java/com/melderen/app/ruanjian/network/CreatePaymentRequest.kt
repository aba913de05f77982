package com.melderen.app.ruanjian.network

// 支付相关数据类
data class CreatePaymentRequest(
    val orderId: String,
    val amount: Int,
    val paymentMethod: String,
    val description: String?
)
