/*
 * Carries one located position: its coordinates, its address split into city, district and street,
 * its accuracy and a description.
 */
package com.melderen.app.ruanjian.map

data class LocationResult(
    val latitude: Double,
    val longitude: Double,
    val address: String,
    val city: String,
    val district: String,
    val street: String,
    val accuracy: Float,
    val locationDescribe: String
)
