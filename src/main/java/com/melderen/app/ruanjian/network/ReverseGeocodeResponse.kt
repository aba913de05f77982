package com.melderen.app.ruanjian.network

/**
 * 逆地理编码响应
 */
data class ReverseGeocodeResponse(
    val code: Int,
    val message: String,
    val data: ReverseGeocodeData?
)
