/*
 * A callback object whose every invocation assigns the incoming text to the wrapped Compose state,
 * replacing what it held.
 */
package com.melderen.app.ruanjian.profile

import androidx.compose.runtime.MutableState

internal class FeaturesChangeHandler(
    private val tempFeatures: MutableState<String>,
) : Function1<String, Unit> {
    public override operator fun invoke(it: String): Unit {
        tempFeatures.value = it
    }
}
