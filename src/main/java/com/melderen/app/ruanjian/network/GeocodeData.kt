/*
 * Coordinates from a geocode lookup; level, confidence and precise may be null.
 */
package com.melderen.app.ruanjian.network

data class GeocodeData(
    val latitude: Double,
    val longitude: Double,
    val level: String?,
    val confidence: Int?,
    val precise: Int?
)
