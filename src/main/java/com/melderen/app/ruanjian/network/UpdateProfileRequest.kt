package com.melderen.app.ruanjian.network

/**
 * 更新个人信息请求
 */
data class UpdateProfileRequest(
    val name: String?,
    val email: String?,
    val phone: String?,
    val avatar: String?
)
