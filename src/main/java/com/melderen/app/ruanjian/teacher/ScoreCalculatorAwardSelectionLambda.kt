/*
 * Stores the set picked on the award card into shared Compose state, replacing the whole previous
 * set on each call.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

/*synthetic*/
internal class ScoreCalculatorAwardSelectionLambda(private val selectedAwardsDelegate: MutableState<Set<TeacherScoringAlgorithm.AwardLevel>>) : Function1<Set<TeacherScoringAlgorithm.AwardLevel>, Unit> {
    override fun invoke(selection: Set<TeacherScoringAlgorithm.AwardLevel>) {
        selectedAwardsDelegate.value = selection
    }
}
