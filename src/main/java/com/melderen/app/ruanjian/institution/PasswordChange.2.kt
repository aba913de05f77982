package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

internal class PasswordChange(
    private val password: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        setPassword(password, p1)
    }
}
