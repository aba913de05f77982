/*
 * Closes the flower history view by writing false into its shared visibility flag.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

class HideFlowerHistoryAction(
    private val showFlowerHistory: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        setShowFlowerHistory(showFlowerHistory, false)
    }
}
