package com.melderen.app.ruanjian.utils

/**
 * 位置信息数据类
 */
data class LocationInfo(
    val latitude: Double,
    val longitude: Double,
    val cityName: String,
    val districtName: String,
    val address: String,
    val timestamp: Long = System.currentTimeMillis()
)
