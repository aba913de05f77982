package com.melderen.app.ruanjian.network

/**
 * API响应包装类
 */
data class ApiResponse<T>(
    val success: Boolean,
    val data: T?,
    val message: String,
    val code: String?
)
