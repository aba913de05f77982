package com.melderen.app.ruanjian.network

/**
 * 基础响应DTO
 */
data class BaseResponse(
    val code: Int,
    val message: String
)
