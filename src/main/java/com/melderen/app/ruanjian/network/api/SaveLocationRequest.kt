package com.melderen.app.ruanjian.network.api

// 位置保存请求
data class SaveLocationRequest(
    val userId: Long,
    val latitude: Double,
    val longitude: Double,
    val address: String,
    val timestamp: Long = System.currentTimeMillis()
)
