package com.melderen.app.ruanjian.network

/**
 * 路线规划请求
 */
data class RouteRequest(
    val origin_lat: Double,
    val origin_lng: Double,
    val destination_lat: Double,
    val destination_lng: Double,
    val mode: String = "driving"
)
