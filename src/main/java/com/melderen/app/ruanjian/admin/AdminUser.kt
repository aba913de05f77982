package com.melderen.app.ruanjian.admin

import java.util.Date

// 管理员数据类
data class AdminUser(
    val id: String,
    val username: String,
    val email: String,
    val roles: List<String>,
    val isActive: Boolean,
    val lastLogin: Date?,
    val createdAt: Date
)
