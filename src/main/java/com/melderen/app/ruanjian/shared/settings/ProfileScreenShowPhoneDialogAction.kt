/*
 * Sets the phone-dialog flag to true when invoked; repeated calls leave it true.
 */
package com.melderen.app.ruanjian.shared.settings

internal class ProfileScreenShowPhoneDialogAction(
    private val showPhoneDialogState: androidx.compose.runtime.MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showPhoneDialogState.value = true
    }
}
