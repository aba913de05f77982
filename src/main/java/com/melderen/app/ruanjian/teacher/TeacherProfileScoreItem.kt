/*
 * Renders the current score card for a fixed teacher profile, reading the latest scoring result
 * from shared state on each recomposition.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class TeacherProfileScoreItem(private val teacherProfile: TeacherProfile, private val currentScoreDelegate: MutableState<TeacherScoringAlgorithm.ScoringResult>) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        CurrentScoreCard(teacherProfile, currentScoreDelegate.value)
    }
}
