/*
 * Holds a token string together with an Int expiresIn value.
 */
package com.melderen.app.ruanjian.api

data class TokenData(
    val token: String,
    val expiresIn: Int
)
