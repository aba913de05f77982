package com.melderen.app.ruanjian.admin

import java.util.Date

/**
 * 管理员账号
 */
data class AdminAccount(
    val id: String,
    val username: String,
    val email: String,
    val name: String,
    val role: AdminRole,
    val permissions: Set<Permission>,
    val isActive: Boolean = true,
    val lastLoginTime: Date? = null,
    val createTime: Date = Date()
)
