/*
 * Writes each new confirm-password text into the shared state, replacing the previous value.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

class ConfirmPasswordChangeHandler(private val confirmPassword: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(it: String) {
        confirmPassword.value = it
    }
}
