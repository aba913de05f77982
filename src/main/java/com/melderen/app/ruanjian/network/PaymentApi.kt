/*
 * Declares Retrofit endpoints for creating, confirming and looking up payment orders, reading
 * history and balance, recharging, and pre-deducting balance. Each is a suspend function returning
 * Response, so callers must check the HTTP status themselves rather than catch an exception on
 * non-2xx replies. Paths are relative and resolve against the Retrofit base URL.
 */
package com.melderen.app.ruanjian.network

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PaymentApi {
    
    /**
     * 创建支付订单
     */
    @POST("payment/create-order")
    suspend fun createPaymentOrder(@Body request: CreatePaymentRequest): Response<PaymentOrderDto>
    
    /**
     * 确认支付
     */
    @POST("payment/confirm")
    suspend fun confirmPayment(@Body request: ConfirmPaymentRequest): Response<PaymentResultDto>
    
    /**
     * 获取支付历史
     */
    @GET("payment/orders")
    suspend fun getPaymentHistory(): Response<List<PaymentOrderDto>>
    
    /**
     * 获取余额信息
     */
    @GET("payment/balance")
    suspend fun getBalance(): Response<BalanceDto>

    /**
     * 创建充值订单
     */
    @POST("payment/recharge")
    suspend fun createRecharge(@Body request: CreateRechargeRequest): Response<PaymentOrderDto>

    /**
     * 查询订单状态
     */
    @GET("payment/orders/{orderId}")
    suspend fun getOrder(@Path("orderId") orderId: String): Response<PaymentOrderDto>

    /**
     * 预扣余额
     */
    @POST("payment/prepay")
    suspend fun prepay(@Body request: PrePayRequest): Response<PaymentResultDto>
}
