/*
 * Writes each received string into the verification code state, replacing the old value without
 * validation.
 */
package com.melderen.app.ruanjian.shared.settings

internal class PhoneEditDialogVerificationCodeChangeHandler(
    private val verificationCodeState: androidx.compose.runtime.MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        verificationCodeState.value = it
    }
}
