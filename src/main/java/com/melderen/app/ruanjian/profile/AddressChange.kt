/*
 * Wraps the tempAddress state as a String callback that hands each new value to
 * enhancedProfileEditScreenLambda17.
 */
package com.melderen.app.ruanjian.profile

import androidx.compose.runtime.MutableState

internal class AddressChange(
    private val tempAddress: MutableState<String>,
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        enhancedProfileEditScreenLambda17(tempAddress,
            value)
    }
}
