package com.melderen.app.ruanjian.network.auth

/**
 * 登录/注册响应
 */
data class AuthResponse(
    val code: Int,
    val message: String,
    val data: AuthData
)
