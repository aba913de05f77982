/*
 * Divides the current step by the total as a float, so step 2 of 5 gives 0.4.
 */
package com.melderen.app.ruanjian.institution

private class ProgressFraction(
    private val currentStep: Int,
    private val totalSteps: Int
) : () -> Float {
    override fun invoke(): Float = currentStep.toFloat() / totalSteps
}
