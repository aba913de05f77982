/*
 * Sets the email-dialog flag to true when invoked; repeated calls leave it true.
 */
package com.melderen.app.ruanjian.shared.settings

internal class ProfileScreenShowEmailDialogAction(
    private val showEmailDialogState: androidx.compose.runtime.MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showEmailDialogState.value = true
    }
}
