/*
 * Builds a callback that writes each new age text into ageState.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

internal fun AgeChangeHandler(ageState: MutableState<String>) = onAgeChange@{ it: String ->
    ageState.value = it
}
