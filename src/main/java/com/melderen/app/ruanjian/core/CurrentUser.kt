package com.melderen.app.ruanjian.core

/**
 * 当前用户对象
 */
data class CurrentUser(
    val id: String,
    val name: String,
    val role: UserRole,
    val avatar: String,
    val email: String,
    val phone: String,
    val permissions: List<String> = emptyList()
)
