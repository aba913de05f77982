/*
 * Saves each phone edit to state. It is a Function1, so it can serve directly as an onValueChange
 * handler.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

/**
 * 电话改变处理
 */
internal class PhoneChangeHandler(
    private val phone: MutableState<String>,
    private val phoneError: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        phone.value = it
        // A pending phone error is reset to "" on the first change. Nothing is written when the
        // error is already empty.
        if (phoneError.value.isNotEmpty()) {
            phoneError.value = ""
        }
    }
}
