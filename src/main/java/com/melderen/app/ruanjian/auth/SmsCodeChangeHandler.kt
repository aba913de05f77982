/*
 * Replaces the stored verification code with each new input value, unfiltered.
 */
package com.melderen.app.ruanjian.auth

import androidx.compose.runtime.MutableState

private class SmsCodeChangeHandler(
    private val smsCode: MutableState<String>
) : (String) -> Unit {
    override fun invoke(value: String) {
        smsCode.value = value
    }
}
