/*
 * Action that shows the score calculator by setting its shared visibility state to true.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

internal class ShowScoreCalculatorOn(
   @JvmField val showScoreCalculator: MutableState<Boolean>
) : Function0<Unit> {
   override fun invoke() {
      showScoreCalculator.value = true
   }
}
