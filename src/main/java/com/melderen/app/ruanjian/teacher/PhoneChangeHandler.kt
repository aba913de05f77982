/*
 * Copies each new phone text into the shared state, with no formatting or checking.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

class PhoneChangeHandler(private val phone: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(it: String) {
        phone.value = it
    }
}
