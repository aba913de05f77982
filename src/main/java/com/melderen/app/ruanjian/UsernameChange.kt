/*
 * Text change handler that writes each new value into usernameState as typed, with no checks.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState

private class UsernameChange(
    private val usernameState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(value: String) {
        usernameState.value = value
    }
}
