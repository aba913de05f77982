package com.melderen.app.ruanjian.network

/**
 * 路线信息
 */
data class Route(
    val distance: Int,
    val duration: Int,
    val distanceText: String,
    val durationText: String,
    val steps: List<RouteStep>?
)
