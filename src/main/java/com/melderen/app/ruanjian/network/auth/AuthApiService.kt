package com.melderen.app.ruanjian.network.auth

import com.melderen.app.ruanjian.network.BaseResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 认证API（登录表单使用）：请求体为键值表
 */
interface AuthApiService {

    /**
     * 账号密码登录（管理员）
     */
    @POST("auth/login")
    suspend fun login(@Body request: Map<String, String>): Response<AuthResponse>

    /**
     * 手机号+验证码登录
     */
    @POST("auth/sms/verify")
    suspend fun smsLogin(@Body request: Map<String, String>): Response<AuthResponse>

    /**
     * 注册
     */
    @POST("auth/register")
    suspend fun register(@Body request: Map<String, String>): Response<AuthResponse>

    /**
     * 发送短信验证码
     */
    @POST("auth/sms/send")
    suspend fun sendSmsCode(@Body request: Map<String, String>): Response<BaseResponse>
}
