/*
 * Carries the phone, password and role sent for a password login.
 */
package com.melderen.app.ruanjian.api

data class PasswordLoginRequest(
    val phone: String,
    val password: String,
    val role: String
)
