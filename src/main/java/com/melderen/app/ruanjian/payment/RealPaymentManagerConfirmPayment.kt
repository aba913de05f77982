/*
 * Confirms a payment with the server and moves its stored record through the payment states. The
 * record is first marked PROCESSING and announced. The server's confirmation status then decides
 * whether it becomes SUCCESS or FAILED or stays PROCESSING, and a successful recharge also raises
 * the user balance. Errors thrown while calling the server or handling its reply fall back to
 * simulatePaymentConfirm, while errors outside that block come back as a failed Result.
 */
package com.melderen.app.ruanjian.payment

import android.util.Log
import com.melderen.app.ruanjian.payment.RealPaymentManager.PaymentResult
import com.melderen.app.ruanjian.payment.RealPaymentManager.PaymentStatus
import com.melderen.app.ruanjian.payment.RealPaymentManager.PaymentUpdate
import com.melderen.app.ruanjian.payment.RealPaymentManager.PaymentUpdateType
import com.melderen.app.ruanjian.network.ApiClient
import com.melderen.app.ruanjian.network.ConfirmPaymentRequest
import java.util.Date

/**
 * 确认支付订单；API 调用或响应处理出错时改用模拟确认。
 */
internal suspend fun RealPaymentManager.confirmPayment(
    orderId: String,
    paymentToken: String
): Result<PaymentResult> {
    return try {
        Log.d("RealPaymentManager", "确认支付: $orderId")

        val record = findPaymentRecord(orderId)
            ?: return Result.failure(Exception("支付订单不存在"))

        // The PROCESSING state is stored and emitted before the network call, so observers see it
        // even when the confirmation later fails or falls back to simulation.
        val updatedRecord = record.copy(status = PaymentStatus.PROCESSING)
        updatePaymentRecord(updatedRecord)

        _paymentUpdates.tryEmit(
            PaymentUpdate(PaymentUpdateType.PAYMENT_PROCESSING, updatedRecord)
        )

        try {
            val response = ApiClient.paymentApi.confirmPayment(
                ConfirmPaymentRequest(orderId = orderId, paymentToken = paymentToken)
            )

            if (response.isSuccessful) {
                // A missing body returns straight from the function, so no simulation runs and the
                // record stays PROCESSING.
                val confirmData = response.body()
                    ?: return Result.failure(Exception("支付确认响应为空"))

                // Matching ignores case: a server status of "success" is upper-cased to "SUCCESS"
                // and takes the first branch.
                when (confirmData.status.uppercase()) {
                    "SUCCESS" -> {
                        val successRecord = record.copy(
                            status = PaymentStatus.SUCCESS,
                            completedAt = Date(),
                            transactionId = confirmData.transactionId
                        )
                        updatePaymentRecord(successRecord)

                        _paymentUpdates.tryEmit(
                            PaymentUpdate(PaymentUpdateType.PAYMENT_SUCCESS, successRecord)
                        )

                        // Only orders whose extra map holds "recharge" under "type" change the
                        // balance; for example, a balance of 500 and an amount of 200 give 700.
                        if (record.extra["type"] == "recharge") {
                            val newBalance = _userBalance.value + record.amount
                            updateUserBalance(newBalance)
                        }

                        Log.d("RealPaymentManager", "支付确认成功: $orderId")
                        // A null transaction id becomes an empty string in the result, while the
                        // stored record keeps null.
                        Result.success(
                            PaymentResult.Success(
                                transactionId = confirmData.transactionId ?: "",
                                orderId = orderId
                            )
                        )
                    }
                    "FAILED" -> {
                        val failedRecord = record.copy(
                            status = PaymentStatus.FAILED,
                            message = confirmData.message
                        )
                        updatePaymentRecord(failedRecord)

                        _paymentUpdates.tryEmit(
                            PaymentUpdate(PaymentUpdateType.PAYMENT_FAILED, failedRecord)
                        )

                        Log.w("RealPaymentManager", "支付确认失败: $orderId - ${confirmData.message}")
                        Result.success(
                            PaymentResult.Failed(
                                message = confirmData.message,
                                orderId = orderId
                            )
                        )
                    }
                    "PROCESSING" -> {
                        // No new record is written here, so the stored record stays PROCESSING
                        // from the earlier update.
                        Log.d("RealPaymentManager", "支付仍在处理中: $orderId")
                        Result.success(PaymentResult.Processing(orderId))
                    }
                    else -> {
                        val unknownRecord = record.copy(
                            status = PaymentStatus.FAILED,
                            message = "未知支付状态: ${confirmData.status}"
                        )
                        updatePaymentRecord(unknownRecord)
                        Result.failure(Exception("未知支付状态: ${confirmData.status}"))
                    }
                }
            } else {
                // For example, a 500 reply with the message "Internal Server Error" ends in "500 -
                // Internal Server Error", which goes into both the record message and the failure.
                val error = "支付确认失败：${response.code()} - ${response.message()}"
                val failedRecord = record.copy(
                    status = PaymentStatus.FAILED,
                    message = error
                )
                updatePaymentRecord(failedRecord)
                Result.failure(Exception(error))
            }
        } catch (e: Exception) {
            Log.w("RealPaymentManager", "API确认失败，使用模拟确认", e)
            // The record passed on is the one read before it was marked PROCESSING, and the Result
            // the simulation returns becomes this call's result.
            simulatePaymentConfirm(record)
        }

    } catch (e: Exception) {
        Log.e("RealPaymentManager", "确认支付异常", e)
        Result.failure(e)
    }
}
