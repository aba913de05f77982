/*
 * Copies the checkbox result for the teaching certificate into shared Boolean Compose state.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

/*synthetic*/
internal class ScoreCalculatorHasCertLambda(private val hasTeachingCertDelegate: MutableState<Boolean>) : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        hasTeachingCertDelegate.value = checked
    }
}
