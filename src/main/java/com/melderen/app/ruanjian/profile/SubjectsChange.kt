/*
 * Wraps the tempSubjects state as a String callback that hands each value to
 * enhancedProfileEditScreenLambda32.
 */
package com.melderen.app.ruanjian.profile

import androidx.compose.runtime.MutableState

internal class SubjectsChange(
    private val tempSubjects: MutableState<String>,
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        enhancedProfileEditScreenLambda32(tempSubjects,
            value)
    }
}
