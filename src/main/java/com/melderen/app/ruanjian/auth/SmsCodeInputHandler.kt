/*
 * Stores each incoming code string in the shared state, overwriting the previous value without
 * checks.
 */
package com.melderen.app.ruanjian.auth

import androidx.compose.runtime.MutableState

private class SmsCodeInputHandler(
    private val smsCode: MutableState<String>
) : (String) -> Unit {
    override fun invoke(value: String) {
        smsCode.value = value
    }
}
