package com.melderen.app.ruanjian.network

/**
 * 路线步骤
 */
data class RouteStep(
    val instruction: String?,
    val distance: Int?,
    val duration: Int?
)
