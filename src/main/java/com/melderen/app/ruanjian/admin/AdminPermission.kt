package com.melderen.app.ruanjian.admin

/**
 * 管理员权限
 */
data class AdminPermission(
    val id: String,
    val name: String,
    val description: String,
    val module: String,
    val actions: List<String>
)
