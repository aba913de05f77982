/*
 * Passes the phone number to the success callback, reading the state when called, so the latest
 * value is sent.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

class RegistrationSuccessHandler(private val onRegistrationSuccess: Function1<String, Unit>, private val phone: MutableState<String>) : Function0<Unit> {
    override fun invoke() {
        onRegistrationSuccess(phone.value)
    }
}
