/*
 * Stores each edited password string in the shared state, overwriting the previous value entirely.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

class PasswordChangeHandler(private val password: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(it: String) {
        password.value = it
    }
}
