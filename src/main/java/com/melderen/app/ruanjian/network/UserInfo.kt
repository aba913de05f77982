package com.melderen.app.ruanjian.network

/**
 * 用户信息
 */
data class UserInfo(
    val id: String,
    val username: String,
    val name: String,
    val email: String?,
    val phone: String?,
    val role: String,
    val avatar: String?
)
