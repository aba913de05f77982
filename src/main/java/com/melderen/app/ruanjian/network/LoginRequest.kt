package com.melderen.app.ruanjian.network

// 认证相关数据类
data class LoginRequest(
    val username: String,
    val password: String,
    val role: String = "parent"  // 指定登录角色
)
