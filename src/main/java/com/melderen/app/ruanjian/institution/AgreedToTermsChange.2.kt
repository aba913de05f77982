package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

internal class AgreedToTermsChange(
    private val agreedToTerms: MutableState<Boolean>
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        setAgreedToTerms(agreedToTerms, p1)
    }
}
