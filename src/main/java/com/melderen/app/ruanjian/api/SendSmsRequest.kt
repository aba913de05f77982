/*
 * Asks for an SMS code for a phone; type defaults to "login" when omitted.
 */
package com.melderen.app.ruanjian.api

data class SendSmsRequest(
    val phone: String,
    val type: String = "login"
)
