package com.melderen.app.ruanjian.network

/**
 * 余额预扣请求（付费聊天、作文改写）
 */
data class PrePayRequest(
    val amount: Int,
    val description: String
)
