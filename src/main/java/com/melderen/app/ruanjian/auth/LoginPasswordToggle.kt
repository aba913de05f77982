/*
 * Builds a no-argument callback that asks the caller to flip password visibility.
 */
package com.melderen.app.ruanjian.auth

internal class LoginPasswordToggle(
    private val onPasswordVisibleChange: (Boolean) -> Unit,
    private val passwordVisible: Boolean
) : () -> Unit {
    override fun invoke() {
        // Sends the negation of the value captured at construction, so false sends true.
        onPasswordVisibleChange(!passwordVisible)
    }
}
