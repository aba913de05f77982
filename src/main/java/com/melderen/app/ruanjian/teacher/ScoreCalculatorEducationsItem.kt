package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class ScoreCalculatorEducationsItem(private val selectedEducationsDelegate: MutableState<Set<TeacherScoringAlgorithm.EducationLevel>>) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Builds a new callback only when the state holder changes, so the card keeps getting the
        // same instance.
        EducationSelectionCard(
            selectedEducationsDelegate.value,
            remember(selectedEducationsDelegate) { ScoreCalculatorEducationSelectionLambda(selectedEducationsDelegate) }
        )
    }
}
