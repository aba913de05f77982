package com.melderen.app.ruanjian.network.api

/**
 * 路线中的一个坐标点
 */
data class LocationPoint(
    val latitude: Double,
    val longitude: Double
)
