package com.melderen.app.ruanjian.teacher

// 支付方式
enum class PaymentMethod {
    /**
     * Exhaustive when expressions over payment channels must be updated together with this list.
     */
    ALIPAY,     // 支付宝
    WECHAT      // 微信
}
