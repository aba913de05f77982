/*
 * Writes the set chosen on the achievement card back into shared Compose state, replacing any
 * earlier selection rather than merging with it.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

/*synthetic*/
internal class ScoreCalculatorAchievementSelectionLambda(private val selectedAchievementsDelegate: MutableState<Set<TeacherScoringAlgorithm.TeachingAchievement>>) : Function1<Set<TeacherScoringAlgorithm.TeachingAchievement>, Unit> {
    override fun invoke(selection: Set<TeacherScoringAlgorithm.TeachingAchievement>) {
        selectedAchievementsDelegate.value = selection
    }
}
