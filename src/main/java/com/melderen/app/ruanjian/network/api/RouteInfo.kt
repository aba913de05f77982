package com.melderen.app.ruanjian.network.api

// 路线信息
data class RouteInfo(
    val distance: Double,
    val duration: Int,
    val steps: List<RouteStep>,
    val polyline: String // 地图路线编码
)
