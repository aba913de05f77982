/*
 * Holds only two compile-time string constants, which are inlined wherever they are referenced.
 */
package com.melderen.app.ruanjian.payment

/**
 * 支付配置：需先预扣余额的付费服务，按订单描述的前缀识别
 */
object PaymentConfig {
    const val CHAT_RESPONSE_PAYMENT_PREFIX = "付费聊天"
    const val ESSAY_MODIFICATION_PAYMENT_PREFIX = "作文改写"
}
