/*
 * Copies the boolean it receives into the shared visibility state, so callers set the flag
 * explicitly rather than toggling it.
 */
package com.melderen.app.ruanjian.auth

import androidx.compose.runtime.MutableState

private class PasswordVisibilityChangeHandler(
    private val passwordVisible: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        passwordVisible.value = value
    }
}
