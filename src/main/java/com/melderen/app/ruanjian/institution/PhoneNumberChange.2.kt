package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

internal class PhoneNumberChange(
    private val phoneNumber: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        setPhoneNumber(phoneNumber, p1)
    }
}
