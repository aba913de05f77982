/*
 * Callback object that passes each new confirm-password text to setConfirmPassword with the held
 * state.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

internal class ConfirmPasswordChange(
    private val confirmPassword: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        setConfirmPassword(confirmPassword, p1)
    }
}
