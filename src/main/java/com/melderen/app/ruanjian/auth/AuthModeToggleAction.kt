/*
 * Flips the form between its two modes when invoked and blanks all seven text fields, so input
 * typed in one mode never carries over into the other.
 */
package com.melderen.app.ruanjian.auth

import androidx.compose.runtime.MutableState

internal class AuthModeToggleAction(
    private val isLoginMode: MutableState<Boolean>,
    private val phoneNumber: MutableState<String>,
    private val password: MutableState<String>,
    private val confirmPassword: MutableState<String>,
    private val smsCode: MutableState<String>,
    private val username: MutableState<String>,
    private val nickname: MutableState<String>,
    private val email: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // Only the mode flag is inverted; every field below is reset to an empty string whichever
        // way the mode flips.
        isLoginMode.value = !isLoginMode.value
        phoneNumber.value = ""
        password.value = ""
        confirmPassword.value = ""
        smsCode.value = ""
        username.value = ""
        nickname.value = ""
        email.value = ""
    }
}
