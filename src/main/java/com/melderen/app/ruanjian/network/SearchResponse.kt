/*
 * Wraps a search reply: a numeric code, a message, and data that may be null.
 */
package com.melderen.app.ruanjian.network

data class SearchResponse(
    val code: Int,
    val message: String,
    val data: SearchData?
)
