/*
 * Callback that copies each edited address into shared state and, once the user edits, clears any
 * visible address error.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

private class AddressChangeHandler(
    private val address: MutableState<String>,
    private val addressError: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        address.value = it
        if (addressError.value.isNotEmpty()) addressError.value = ""
    }
}
