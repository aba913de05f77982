/*
 * Describes one search hit, in which phone, rating and subjects may each be null.
 */
package com.melderen.app.ruanjian.network

data class SearchResult(
    val name: String,
    val address: String,
    val location: LocationData,
    val phone: String?,
    val rating: Double?,
    val subjects: List<String>?
)
