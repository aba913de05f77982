/*
 * String callback that passes each new value, together with the held username state, to
 * setUsername.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

internal class UsernameChange(
    private val username: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        setUsername(username, it)
    }
}
