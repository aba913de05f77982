/*
 * Opens the score calculator by setting its shared flag to true; this action never clears it.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

/*synthetic*/
internal class ShowScoreCalculatorAction(private val showScoreCalculatorDelegate: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        showScoreCalculatorDelegate.value = true
    }
}
