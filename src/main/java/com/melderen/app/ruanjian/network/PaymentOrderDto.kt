package com.melderen.app.ruanjian.network

// 支付相关DTOs
data class PaymentOrderDto(
    val orderId: String,
    val amount: Int,
    val status: String,
    val paymentMethod: String?,
    val createdAt: String,
    val description: String?,
    val success: Boolean
)
