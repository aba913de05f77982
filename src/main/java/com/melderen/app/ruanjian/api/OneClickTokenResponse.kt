/*
 * Reply envelope with a status code, a message and TokenData that may be null.
 */
package com.melderen.app.ruanjian.api

data class OneClickTokenResponse(
    val code: Int,
    val message: String,
    val data: TokenData?
)
