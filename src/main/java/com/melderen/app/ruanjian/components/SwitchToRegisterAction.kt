/*
 * No-argument callback that sets the shared auth mode to REGISTER, so the card shows the register
 * form.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.runtime.MutableState

internal class SwitchToRegisterAction(private val authMode: MutableState<AuthMode>) : () -> Unit {
    override fun invoke() {
        authMode.value = AuthMode.REGISTER
    }
}
