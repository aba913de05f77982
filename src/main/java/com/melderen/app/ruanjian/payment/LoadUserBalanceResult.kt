package com.melderen.app.ruanjian.payment

import android.util.Log

// 获取用户余额
suspend fun RealPaymentManager.getUserBalanceResult(): Result<Int> {
    return try {
        loadUserBalance()
        Result.success(_userBalance.value)
    } catch (e: Exception) {
        Log.e("RealPaymentManager", "获取用户余额异常", e)
        // On a failed load, the exception is returned as failure.
        Result.failure(e)
    }
}
