/*
 * Wraps the tempDescription state as a String callback that hands each value to
 * enhancedProfileEditScreenLambda23.
 */
package com.melderen.app.ruanjian.profile

import androidx.compose.runtime.MutableState

internal class DescriptionChange(
    private val tempDescription: MutableState<String>,
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        enhancedProfileEditScreenLambda23(tempDescription,
            value)
    }
}
