/*
 * Sends a phone, an SMS code and a role for code verification.
 */
package com.melderen.app.ruanjian.api

data class VerifySmsRequest(
    val phone: String,
    val code: String,
    val role: String
)
