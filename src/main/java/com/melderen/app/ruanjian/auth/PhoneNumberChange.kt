/*
 * Returns a callback storing each raw new value into phoneNumber.
 */
package com.melderen.app.ruanjian.auth

import androidx.compose.runtime.MutableState

private fun PhoneNumberChange(phoneNumber: MutableState<String>): (String) -> Unit =
    { newValue: String ->
        phoneNumber.value = newValue
    }
