/*
 * Holds one step of a RouteInfo route: instruction, distance, duration and endpoints.
 */
package com.melderen.app.ruanjian.network.api

data class RouteStep(
    val instruction: String,
    val distance: Double,
    val duration: Int,
    val startLocation: LocationPoint,
    val endLocation: LocationPoint
)
