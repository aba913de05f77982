/*
 * Toggles the confirm-password visibility flag when called as a no-argument callback, so it can be
 * passed as an onClick handler.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.runtime.MutableState

internal class ConfirmPasswordToggle(
    private val confirmPasswordVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Reads the current value and writes back its negation to the same state, so each call
        // flips it.
        setConfirmPasswordVisible(confirmPasswordVisible, !isConfirmPasswordVisible(confirmPasswordVisible))
    }
}
