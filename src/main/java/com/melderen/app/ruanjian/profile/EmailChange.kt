/*
 * Wraps the tempEmail state as a String callback that hands each value to
 * enhancedProfileEditScreenLambda14.
 */
package com.melderen.app.ruanjian.profile

import androidx.compose.runtime.MutableState

internal class EmailChange(
    private val tempEmail: MutableState<String>,
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        enhancedProfileEditScreenLambda14(tempEmail,
            value)
    }
}
