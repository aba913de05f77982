/*
 * Acts as a () -> Unit callback that shows the Holland test by passing true to its shared
 * visibility state.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState

internal class OpenHollandTest(
    private val showHollandTest: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        setShowHollandTest(showHollandTest, true)
    }
}
