package com.melderen.app.ruanjian.api

// 后端API响应模型
data class BaseResponse(
    val code: Int,
    val message: String,
    val timestamp: Long
)
