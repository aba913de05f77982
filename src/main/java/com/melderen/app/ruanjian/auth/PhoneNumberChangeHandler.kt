/*
 * Writes each phone number edit into the shared state as given, with no length or digit check.
 */
package com.melderen.app.ruanjian.auth

import androidx.compose.runtime.MutableState

private class PhoneNumberChangeHandler(
    private val phoneNumber: MutableState<String>
) : (String) -> Unit {
    override fun invoke(value: String) {
        phoneNumber.value = value
    }
}
