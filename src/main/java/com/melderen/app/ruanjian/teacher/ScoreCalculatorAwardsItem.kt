/*
 * Renders the award card in a lazy list, passing the stored set and a callback that replaces it.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class ScoreCalculatorAwardsItem(private val selectedAwardsDelegate: MutableState<Set<TeacherScoringAlgorithm.AwardLevel>>) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // The callback is remembered per state holder, so recomposition reuses one instance.
        AwardSelectionCard(
            selectedAwardsDelegate.value,
            remember(selectedAwardsDelegate) { ScoreCalculatorAwardSelectionLambda(selectedAwardsDelegate) }
        )
    }
}
