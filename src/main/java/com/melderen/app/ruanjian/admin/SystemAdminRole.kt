package com.melderen.app.ruanjian.admin

// 系统管理员角色
data class SystemAdminRole(
    val id: String,
    val name: String,
    val description: String,
    val permissions: List<String>,
    val isActive: Boolean
)
