/*
 * Builds a no-argument callback that asks the caller to flip password visibility.
 */
package com.melderen.app.ruanjian.auth

internal class RegisterPasswordToggle(
    private val onPasswordVisibleChange: (Boolean) -> Unit,
    private val passwordVisible: Boolean
) : () -> Unit {
    override fun invoke() {
        // The flag is fixed at construction, so a new instance is needed after each change.
        onPasswordVisibleChange(!passwordVisible)
    }
}
