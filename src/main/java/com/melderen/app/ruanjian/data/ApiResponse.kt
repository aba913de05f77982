package com.melderen.app.ruanjian.data

/**
 * API 统一响应数据结构
 */
data class ApiResponse<T>(
    val code: Int,
    val message: String,
    val data: T,
    val timestamp: Long? = null
)
