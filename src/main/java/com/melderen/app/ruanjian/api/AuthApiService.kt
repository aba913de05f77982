package com.melderen.app.ruanjian.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * 认证API服务接口
 */
interface AuthApiService {

    /**
     * 手机号+密码登录
     */
    @POST("auth/login")
    suspend fun loginWithPassword(@Body request: PasswordLoginRequest): Response<LoginResponse>

    /**
     * 发送短信验证码
     */
    @POST("auth/sms/send")
    suspend fun sendSmsCode(@Body request: SendSmsRequest): Response<BaseResponse>

    /**
     * 验证短信验证码登录
     */
    @POST("auth/sms/verify")
    suspend fun verifySmsCode(@Body request: VerifySmsRequest): Response<LoginResponse>

    /**
     * 用户注册
     */
    @POST("auth/register")
    suspend fun register(@Body request: RegisterRequest): Response<LoginResponse>

    /**
     * 刷新访问令牌
     */
    @POST("auth/refresh")
    suspend fun refreshToken(@Header("Authorization") token: String): Response<RefreshTokenResponse>

    /**
     * 获取用户信息
     */
    @GET("user/profile")
    suspend fun getUserProfile(@Header("Authorization") token: String): Response<UserProfileResponse>

    /**
     * 用户登出
     */
    @POST("auth/logout")
    suspend fun logout(@Header("Authorization") token: String): Response<BaseResponse>
}
