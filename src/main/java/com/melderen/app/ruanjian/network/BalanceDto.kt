package com.melderen.app.ruanjian.network

/**
 * 余额响应DTO
 */
data class BalanceDto(
    val balance: Int,
    val frozenBalance: Int,
    val currency: String = "CNY"
)
