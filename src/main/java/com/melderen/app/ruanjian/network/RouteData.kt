package com.melderen.app.ruanjian.network

/**
 * 路线规划数据
 */
data class RouteData(
    val routes: List<Route>,
    val mode: String
)
