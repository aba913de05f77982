/*
 * Text change handler that copies each new value into passwordState as typed, with no checks.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState

private class PasswordChange(
    private val passwordState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(value: String) {
        passwordState.value = value
    }
}
