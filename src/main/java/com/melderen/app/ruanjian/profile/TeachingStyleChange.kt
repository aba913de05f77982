/*
 * Wraps the tempTeachingStyle state as a String callback that hands each value to
 * enhancedProfileEditScreenLambda35.
 */
package com.melderen.app.ruanjian.profile

import androidx.compose.runtime.MutableState

internal class TeachingStyleChange(
    private val tempTeachingStyle: MutableState<String>,
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        enhancedProfileEditScreenLambda35(tempTeachingStyle,
            value)
    }
}
