package com.melderen.app.ruanjian.network

/**
 * 充值订单请求
 */
data class CreateRechargeRequest(
    val amount: Int,
    val paymentMethod: String
)
