package com.melderen.app.ruanjian.network

// ========== 认证相关 ==========

data class TokenResponse(
    val token: String,
    val refreshToken: String,
    val expiresIn: Long,
    val user: UserInfo
)
