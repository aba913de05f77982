/*
 * Loads the user balance, then the payment history; if the first throws, the second never runs.
 */
package com.melderen.app.ruanjian.payment

// 初始化支付数据
suspend fun RealPaymentManager.initializePaymentData() {
    loadUserBalance()
    loadPaymentHistory()
}
