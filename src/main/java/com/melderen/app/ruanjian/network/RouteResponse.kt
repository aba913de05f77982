package com.melderen.app.ruanjian.network

/**
 * 路线规划响应
 */
data class RouteResponse(
    val code: Int,
    val message: String,
    val data: RouteData?
)
