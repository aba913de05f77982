/*
 * String callback that passes each new value, together with the held phoneNumber state, to
 * setPhoneNumber.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

internal class PhoneNumberChange(
    private val phoneNumber: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        setPhoneNumber(phoneNumber, it)
    }
}
