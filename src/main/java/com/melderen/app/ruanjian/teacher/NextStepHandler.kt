/*
 * Sets the shared step state to 2 whatever it held, so repeated calls leave it at 2.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

class NextStepHandler(private val currentStep: MutableState<Int>) : Function0<Unit> {
    override fun invoke() {
        currentStep.value = 2
    }
}
