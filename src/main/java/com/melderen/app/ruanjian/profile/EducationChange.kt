/*
 * Wraps the tempEducation state as a String callback that hands each value to
 * enhancedProfileEditScreenLambda26.
 */
package com.melderen.app.ruanjian.profile

import androidx.compose.runtime.MutableState

internal class EducationChange(
    private val tempEducation: MutableState<String>,
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        enhancedProfileEditScreenLambda26(tempEducation,
            value)
    }
}
