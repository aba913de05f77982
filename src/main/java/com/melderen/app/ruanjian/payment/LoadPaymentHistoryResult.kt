/*
 * Reloads the payment history and returns the history list held after the reload as a success.
 */
package com.melderen.app.ruanjian.payment

import android.util.Log

// 获取支付历史
suspend fun RealPaymentManager.getPaymentHistoryResult(): Result<List<RealPaymentManager.PaymentRecord>> {
    return try {
        loadPaymentHistory()
        Result.success(_paymentHistory.value)
    } catch (e: Exception) {
        Log.e("RealPaymentManager", "获取支付历史异常", e)
        // A failed reload still reports success, with whatever history was held before, unlike
        // getUserBalanceResult, which returns the failure.
        Result.success(_paymentHistory.value)
    }
}
