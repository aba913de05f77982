/*
 * A plain coordinate pair, held as lat and lng.
 */
package com.melderen.app.ruanjian.network

data class LocationData(
    val lat: Double,
    val lng: Double
)
