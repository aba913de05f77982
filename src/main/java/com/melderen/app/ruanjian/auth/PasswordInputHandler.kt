/*
 * Stores every incoming password string unchanged in the shared state, replacing the previous
 * value.
 */
package com.melderen.app.ruanjian.auth

import androidx.compose.runtime.MutableState

private class PasswordInputHandler(
    private val password: MutableState<String>
) : (String) -> Unit {
    override fun invoke(value: String) {
        password.value = value
    }
}
