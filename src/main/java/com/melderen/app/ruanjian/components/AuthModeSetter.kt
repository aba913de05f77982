/*
 * Callback object that writes whichever mode it receives into the shared auth-mode state.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.runtime.MutableState

internal class AuthModeSetter(private val authMode: MutableState<AuthMode>) : (AuthMode) -> Unit {
    override fun invoke(it: AuthMode) {
        authMode.value = it
    }
}
