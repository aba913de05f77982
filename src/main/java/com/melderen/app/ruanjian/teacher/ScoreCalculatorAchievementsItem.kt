/*
 * Renders the achievement card inside a lazy list, showing the stored selection and writing new
 * choices back to that state.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class ScoreCalculatorAchievementsItem(private val selectedAchievementsDelegate: MutableState<Set<TeacherScoringAlgorithm.TeachingAchievement>>) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Reading value here makes this item recompose whenever the callback stores a new set.
        AchievementSelectionCard(
            selectedAchievementsDelegate.value,
            remember(selectedAchievementsDelegate) { ScoreCalculatorAchievementSelectionLambda(selectedAchievementsDelegate) }
        )
    }
}
