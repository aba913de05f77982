/*
 * Writes each string it receives into the teachingYears state, usable as a value-change callback.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

internal class TeachingYearsSetter(
    private val teachingYears: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        teachingYears.value = it
    }
}
