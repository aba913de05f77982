/*
 * Wraps the tempExperience state as a String callback that hands each value to
 * enhancedProfileEditScreenLambda29.
 */
package com.melderen.app.ruanjian.profile

import androidx.compose.runtime.MutableState

internal class ExperienceChange(
    private val tempExperience: MutableState<String>,
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        enhancedProfileEditScreenLambda29(tempExperience,
            value)
    }
}
