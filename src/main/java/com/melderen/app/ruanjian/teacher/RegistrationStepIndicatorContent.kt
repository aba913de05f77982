/*
 * Reads the step state's value and passes it on, so changing the step recomposes the indicator.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
fun RegistrationStepIndicatorContent(currentStep: MutableState<Int>) {
    RegistrationStepIndicator(currentStep.value)
}
