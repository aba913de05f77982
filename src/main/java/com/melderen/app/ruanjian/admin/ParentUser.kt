package com.melderen.app.ruanjian.admin

import java.util.Date

// 家长用户
data class ParentUser(
    val id: String,
    val name: String,
    val phone: String,
    val email: String?,
    val avatar: String?,
    val status: UserStatus,
    val registerTime: Date,
    val lastLoginTime: Date?,
    val childrenCount: Int,
    val orderCount: Int,
    val totalSpent: Double,
    val violationCount: Int,
    val banReason: String? = null,
    val banTime: Date? = null
)
