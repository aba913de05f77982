package com.melderen.app.ruanjian.network

/**
 * 注册请求
 */
data class RegisterRequest(
    val username: String,
    val password: String,
    val email: String?,
    val phone: String?,
    val role: String = "parent" // 默认角色为家长
)
