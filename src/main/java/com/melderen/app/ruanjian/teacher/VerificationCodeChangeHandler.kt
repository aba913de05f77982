/*
 * Writes each new verification-code text straight into the shared state, without trimming or
 * length checks.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

class VerificationCodeChangeHandler(private val verificationCode: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(it: String) {
        verificationCode.value = it
    }
}
