/*
 * Holds an access token and a Long expiresIn; RefreshTokenResponse carries it as data.
 */
package com.melderen.app.ruanjian.api

data class TokenInfo(
    val accessToken: String,
    val expiresIn: Long
)
