/*
 * Pays an order out of the user's balance. It checks the amount against the current balance, then
 * stores the reduced balance. It then adds a successful BALANCE record to the payment history and
 * emits a PAYMENT_SUCCESS update. Finally it returns the record's transaction id, built from the
 * current time in milliseconds.
 */
package com.melderen.app.ruanjian.payment

import android.util.Log
import java.util.Date

// 余额支付
suspend fun RealPaymentManager.payWithBalance(
    amount: Int,
    orderId: String,
    description: String
): Result<RealPaymentManager.PaymentResult> {
    return try {
        // Only negative amounts are rejected, so a zero payment still creates a record and sends
        // an update.
        if (amount < 0) {
            return Result.failure(IllegalArgumentException("支付金额无效"))
        }
        // An amount equal to the balance is allowed: a balance of 100 paying 100 leaves 0.
        if (_userBalance.value < amount) {
            return Result.failure(Exception("余额不足"))
        }

        Log.d("RealPaymentManager", "余额支付: $orderId, 金额: $amount")

        // 扣减余额
        val newBalance = _userBalance.value - amount
        updateUserBalance(newBalance)

        // 创建支付记录
        val paymentRecord = RealPaymentManager.PaymentRecord(
            orderId = orderId,
            amount = amount,
            description = description,
            paymentMethod = RealPaymentManager.PaymentMethod.BALANCE,
            status = RealPaymentManager.PaymentStatus.SUCCESS,
            createdAt = Date(),
            updatedAt = Date(),
            transactionId = "balance_${System.currentTimeMillis()}"
        )

        // 添加到支付历史
        addToPaymentHistory(paymentRecord)

        // 发送支付成功通知
        _paymentUpdates.tryEmit(
            RealPaymentManager.PaymentUpdate(RealPaymentManager.PaymentUpdateType.PAYMENT_SUCCESS, paymentRecord)
        )

        Log.d("RealPaymentManager", "余额支付成功: $orderId")
        // The id comes from the record built just above, so it is the same value the update
        // listeners received.
        Result.success(RealPaymentManager.PaymentResult.Success(paymentRecord.transactionId!!, orderId))
    } catch (e: Exception) {
        Log.e("RealPaymentManager", "余额支付异常", e)
        Result.failure(e)
    }
}
