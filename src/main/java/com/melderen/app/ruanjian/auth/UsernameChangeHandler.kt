/*
 * Writes each username edit into the shared state as given, without trimming or validation.
 */
package com.melderen.app.ruanjian.auth

import androidx.compose.runtime.MutableState

private class UsernameChangeHandler(
    private val username: MutableState<String>
) : (String) -> Unit {
    override fun invoke(value: String) {
        username.value = value
    }
}
