/*
 * Builds a text-change callback that writes each new value into confirmPassword.
 */
package com.melderen.app.ruanjian.auth

import androidx.compose.runtime.MutableState

private fun ConfirmPasswordChange(confirmPassword: MutableState<String>): (String) -> Unit =
    { newValue: String -> confirmPassword.value = newValue }
