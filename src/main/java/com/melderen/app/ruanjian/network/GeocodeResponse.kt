/*
 * Wraps a geocode result with a status code and message; data may be null.
 */
package com.melderen.app.ruanjian.network

data class GeocodeResponse(
    val code: Int,
    val message: String,
    val data: GeocodeData?
)
