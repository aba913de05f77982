package com.melderen.app.ruanjian.network

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * 认证API接口
 */
interface AuthApi {

    /**
     * 用户登录
     */
    @POST("auth/login")
    suspend fun login(@Body request: LoginRequest): Response<TokenResponse>

    /**
     * 用户注册
     */
    @POST("auth/register")
    suspend fun register(@Body request: RegisterRequest): Response<TokenResponse>

    /**
     * 获取用户信息
     */
    @GET("auth/profile")
    suspend fun getProfile(): Response<UserInfo>

    /**
     * 更新用户信息
     */
    @PUT("auth/profile")
    suspend fun updateProfile(@Body request: UpdateProfileRequest): Response<UserInfo>

    /**
     * 退出登录
     */
    @POST("auth/logout")
    suspend fun logout(): Response<Void>

    /**
     * 刷新令牌
     */
    @POST("auth/refresh")
    suspend fun refreshToken(@Body token: String): Response<TokenResponse>
}
