/*
 * Stores each typed email in shared state. As a Function1, it can be passed directly as a
 * text-change callback.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

/**
 * 邮箱改变处理
 */
internal class EmailChangeHandler(
    private val contactEmail: MutableState<String>,
    private val emailError: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        contactEmail.value = it
        // Any edit clears a shown error. For example, typing "a" after an error sets contactEmail
        // to "a" and emailError to "".
        if (emailError.value.isNotEmpty()) {
            emailError.value = ""
        }
    }
}
