/*
 * Holds one point of interest: a required name plus an optional address, distance text and tag.
 */
package com.melderen.app.ruanjian.network

data class PoiInfo(
    val name: String,
    val address: String?,
    val distance: String?,
    val tag: String?
)
