/*
 * Stores each string it is invoked with into the held Compose state, with no validation or
 * transformation applied.
 */
package com.melderen.app.ruanjian.profile

import androidx.compose.runtime.MutableState

internal class ScaleChangeHandler(
    private val tempScale: MutableState<String>,
) : Function1<String, Unit> {
    public override operator fun invoke(it: String): Unit {
        tempScale.value = it
    }
}
