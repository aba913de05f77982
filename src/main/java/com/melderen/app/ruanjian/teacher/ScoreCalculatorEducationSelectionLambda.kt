/*
 * Stores the education levels chosen on the education card into shared Compose state; each call
 * swaps in the given set whole.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

/*synthetic*/
internal class ScoreCalculatorEducationSelectionLambda(private val selectedEducationsDelegate: MutableState<Set<TeacherScoringAlgorithm.EducationLevel>>) : Function1<Set<TeacherScoringAlgorithm.EducationLevel>, Unit> {
    override fun invoke(selection: Set<TeacherScoringAlgorithm.EducationLevel>) {
        selectedEducationsDelegate.value = selection
    }
}
