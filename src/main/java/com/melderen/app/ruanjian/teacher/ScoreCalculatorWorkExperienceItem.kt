/*
 * Renders the work-experience card in a lazy list, wiring the years text and certificate flag to
 * their own states.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class ScoreCalculatorWorkExperienceItem(private val teachingYearsDelegate: MutableState<String>, private val hasTeachingCertDelegate: MutableState<Boolean>) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Each callback is remembered against its own state holder, so changing one field never
        // rebuilds the other's callback.
        WorkExperienceInputCard(
            teachingYearsDelegate.value,
            remember(teachingYearsDelegate) { ScoreCalculatorTeachingYearsLambda(teachingYearsDelegate) },
            hasTeachingCertDelegate.value,
            remember(hasTeachingCertDelegate) { ScoreCalculatorHasCertLambda(hasTeachingCertDelegate) }
        )
    }
}
