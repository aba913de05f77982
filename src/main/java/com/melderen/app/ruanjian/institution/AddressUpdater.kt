/*
 * Wraps the address state so each new text value goes to setAddress together with it.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

internal class AddressUpdater(private val address: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(value: String) {
        setAddress(address, value)
    }
}
