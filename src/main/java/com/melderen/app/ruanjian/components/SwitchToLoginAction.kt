/*
 * No-argument callback that sets the shared auth mode to LOGIN, so the card shows the login form.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.runtime.MutableState

internal class SwitchToLoginAction(private val authMode: MutableState<AuthMode>) : () -> Unit {
    override fun invoke() {
        authMode.value = AuthMode.LOGIN
    }
}
