/*
 * Acts as a () -> Unit callback that shows the About screen by passing true to its visibility
 * state.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState

internal class OpenAbout(
    private val showAbout: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        setShowAbout(showAbout, true)
    }
}
