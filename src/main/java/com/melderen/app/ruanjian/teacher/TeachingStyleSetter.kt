/*
 * Writes each string it receives into the teachingStyle state, usable as a value-change callback.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

internal class TeachingStyleSetter(
    private val teachingStyle: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        teachingStyle.value = it
    }
}
