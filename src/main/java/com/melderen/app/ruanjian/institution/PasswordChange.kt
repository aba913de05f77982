/*
 * String callback that passes each new value, together with the held password state, to
 * setPassword.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

internal class PasswordChange(
    private val password: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        setPassword(password, it)
    }
}
