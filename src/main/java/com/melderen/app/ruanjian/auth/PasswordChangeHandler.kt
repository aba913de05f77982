/*
 * Writes each new password value straight into the shared state, with no trimming or validation.
 */
package com.melderen.app.ruanjian.auth

import androidx.compose.runtime.MutableState

private class PasswordChangeHandler(
    private val password: MutableState<String>
) : (String) -> Unit {
    override fun invoke(value: String) {
        password.value = value
    }
}
