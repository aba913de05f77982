/*
 * Creates a payment order. After checking that a user is logged in, it builds a PENDING record
 * under a fresh order id, adds it to the history and announces it, then asks the server to create
 * the order. A failed HTTP reply or an empty body marks the record FAILED and returns a failure.
 * An exception during the call hands the record to simulatePayment, whose Result is returned.
 */
package com.melderen.app.ruanjian.payment

import android.util.Log
import com.melderen.app.ruanjian.payment.RealPaymentManager.PaymentMethod
import com.melderen.app.ruanjian.payment.RealPaymentManager.PaymentRecord
import com.melderen.app.ruanjian.payment.RealPaymentManager.PaymentStatus
import com.melderen.app.ruanjian.payment.RealPaymentManager.PaymentUpdate
import com.melderen.app.ruanjian.payment.RealPaymentManager.PaymentUpdateType
import com.melderen.app.ruanjian.auth.RealAuthManager
import com.melderen.app.ruanjian.network.ApiClient
import com.melderen.app.ruanjian.network.CreatePaymentRequest
import java.util.Date

/**
 * 创建支付订单；API 调用或响应处理出错时改用模拟支付。
 */
internal suspend fun RealPaymentManager.createPayment(
    amount: Int,
    paymentMethod: PaymentMethod,
    description: String,
    extra: Map<String, Any>
): Result<PaymentRecord> {
    return try {
        // The login check runs before an order id is generated, so a call with no user leaves no
        // record behind.
        if (RealAuthManager.getCurrentUser() == null) {
            return Result.failure(Exception("用户未登录"))
        }

        val orderId = generateOrderId()

        Log.d(
            "RealPaymentManager",
            "创建支付订单: $orderId, 金额: $amount, 方式: ${paymentMethod.displayName}"
        )

        val paymentRecord = PaymentRecord(
            orderId = orderId,
            amount = amount,
            description = description,
            paymentMethod = paymentMethod,
            status = PaymentStatus.PENDING,
            createdAt = Date(),
            extra = extra
        )

        // The record is stored and emitted before the server is contacted, so it stays in the
        // history even if creation later fails.
        addToPaymentHistory(paymentRecord)

        _paymentUpdates.tryEmit(
            PaymentUpdate(PaymentUpdateType.PAYMENT_CREATED, paymentRecord)
        )

        try {
            // The server receives the method's code, while the log above shows its displayName.
            val response = ApiClient.paymentApi.createPaymentOrder(
                CreatePaymentRequest(
                    orderId = orderId,
                    amount = amount,
                    paymentMethod = paymentMethod.code,
                    description = description
                )
            )

            if (response.isSuccessful) {
                val paymentData = response.body()
                // Returning here leaves the function directly, so an empty body never falls back
                // to simulation.
                if (paymentData == null) {
                    Log.e("RealPaymentManager", "支付订单响应为空")
                    val failedRecord = paymentRecord.copy(
                        status = PaymentStatus.FAILED,
                        message = "服务器响应为空"
                    )
                    updatePaymentRecord(failedRecord)
                    return Result.failure(Exception("支付订单创建失败：服务器响应为空"))
                }

                Log.d("RealPaymentManager", "支付订单创建成功: ${paymentData.orderId}")
                // The locally built PENDING record is returned; the server's reply is used only
                // for logging.
                Result.success(paymentRecord)
            } else {
                val error =
                    "支付订单创建失败：${response.code()} - ${response.message()}"
                Log.e("RealPaymentManager", error)

                val failedRecord = paymentRecord.copy(
                    status = PaymentStatus.FAILED,
                    message = error
                )
                updatePaymentRecord(failedRecord)

                Result.failure(Exception(error))
            }
        } catch (e: Exception) {
            Log.w("RealPaymentManager", "API调用失败，使用模拟支付", e)
            // The simulation receives the PENDING record as it was first stored.
            simulatePayment(paymentRecord)
        }

    } catch (e: Exception) {
        Log.e("RealPaymentManager", "创建支付订单异常", e)
        Result.failure(e)
    }
}
