/*
 * Writes each received string into the shared phone state, replacing the previous value unchanged.
 */
package com.melderen.app.ruanjian.shared.settings

internal class PhoneEditDialogPhoneChangeHandler(
    private val newPhoneState: androidx.compose.runtime.MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        newPhoneState.value = it
    }
}
