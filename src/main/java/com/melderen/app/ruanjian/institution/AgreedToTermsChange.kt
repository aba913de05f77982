/*
 * Boolean callback that passes each new value, together with the held agreedToTerms state, to
 * setAgreedToTerms.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

internal class AgreedToTermsChange(
    private val agreedToTerms: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        setAgreedToTerms(agreedToTerms, it)
    }
}
