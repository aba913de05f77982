/*
 * Models authentication as one of three closed states; only Authenticated carries user details and
 * a token.
 */
package com.melderen.app.ruanjian.auth

sealed class AuthState {
    object Loading : AuthState()
    data class Authenticated(
        val userId: String,
        val userRole: String,
        val userName: String,
        val token: String
    ) : AuthState()
    object Unauthenticated : AuthState()
}
