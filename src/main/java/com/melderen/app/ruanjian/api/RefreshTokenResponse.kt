/*
 * Pairs a status code and message with a nullable TokenInfo payload.
 */
package com.melderen.app.ruanjian.api

data class RefreshTokenResponse(
    val code: Int,
    val message: String,
    val data: TokenInfo?
)
