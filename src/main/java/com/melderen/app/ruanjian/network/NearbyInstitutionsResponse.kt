/*
 * Wraps a status code and message around institution data that may be null, so callers must check
 * it.
 */
package com.melderen.app.ruanjian.network

data class NearbyInstitutionsResponse(
    val code: Int,
    val message: String,
    val data: NearbyInstitutionsData?
)
