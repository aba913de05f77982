package com.melderen.app.ruanjian.network.auth

/**
 * 登录成功后的令牌与用户信息
 */
data class AuthData(
    val token: String,
    val refreshToken: String?,
    val userId: String,
    val role: String,
    val nickname: String?,
    val avatar: String?
)
