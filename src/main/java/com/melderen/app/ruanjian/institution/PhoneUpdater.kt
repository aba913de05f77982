/*
 * Wraps the phone state so each new text value goes to setPhone.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

internal class PhoneUpdater(private val phone: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(value: String) {
        setPhone(phone, value)
    }
}
