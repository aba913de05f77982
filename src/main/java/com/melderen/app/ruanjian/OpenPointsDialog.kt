/*
 * Acts as a () -> Unit callback that shows the points dialog by passing true to its shared
 * visibility state.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState

internal class OpenPointsDialog(
    private val showPointsDialog: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        setShowPointsDialog(showPointsDialog, true)
    }
}
