/*
 * Holds the registration fields; nickname defaults to null when the caller omits it.
 */
package com.melderen.app.ruanjian.api

data class RegisterRequest(
    val phone: String,
    val code: String,
    val password: String,
    val role: String,
    val nickname: String? = null
)
