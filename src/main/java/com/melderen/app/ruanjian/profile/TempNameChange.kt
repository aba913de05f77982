package com.melderen.app.ruanjian.profile

import androidx.compose.runtime.MutableState

/**
 * Change handler for the name field, storing each typed value in the name state.
 */
internal class TempNameChange(
    private val tempName: MutableState<String>,
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        // Stores the raw value, untrimmed; blank input is accepted here.
        tempName.value = value
    }
}
