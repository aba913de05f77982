/*
 * Action that hides the score calculator by setting its shared visibility state to false.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

internal class ShowScoreCalculatorOff(
   @JvmField val showScoreCalculator: MutableState<Boolean>
) : Function0<Unit> {
   override fun invoke() {
      showScoreCalculator.value = false
   }
}
