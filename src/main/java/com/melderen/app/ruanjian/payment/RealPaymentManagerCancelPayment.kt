/*
 * Cancels a stored payment: it looks up the record by order id, refuses orders that already
 * succeeded or were cancelled, stores a CANCELLED copy and publishes a PAYMENT_CANCELLED update,
 * with every outcome wrapped in a Result.
 */
package com.melderen.app.ruanjian.payment

import android.util.Log
import com.melderen.app.ruanjian.payment.RealPaymentManager.PaymentStatus
import com.melderen.app.ruanjian.payment.RealPaymentManager.PaymentUpdate
import com.melderen.app.ruanjian.payment.RealPaymentManager.PaymentUpdateType

/**
 * 取消支付订单；已成功或已取消的订单不允许取消。
 */
internal suspend fun RealPaymentManager.cancelPayment(orderId: String): Result<Unit> {
    return try {
        Log.d("RealPaymentManager", "取消支付: $orderId")

        val record = findPaymentRecord(orderId)
            ?: return Result.failure(Exception("支付订单不存在"))

        // Any other status, such as PENDING, PROCESSING or FAILED, can still be cancelled, so a
        // second cancel of the same order fails here.
        if (record.status == PaymentStatus.SUCCESS ||
            record.status == PaymentStatus.CANCELLED
        ) {
            return Result.failure(Exception("订单状态不允许取消"))
        }

        val cancelledRecord = record.copy(status = PaymentStatus.CANCELLED)
        updatePaymentRecord(cancelledRecord)

        _paymentUpdates.tryEmit(
            PaymentUpdate(PaymentUpdateType.PAYMENT_CANCELLED, cancelledRecord)
        )

        Log.d("RealPaymentManager", "支付取消成功: $orderId")
        Result.success(Unit)

    } catch (e: Exception) {
        Log.e("RealPaymentManager", "取消支付异常", e)
        Result.failure(e)
    }
}
