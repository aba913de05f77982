/*
 * Draws the filter chip for the teaching stage at a given lazy-list index, marking it selected
 * when that stage equals the current selection.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.melderen.app.ruanjian.teacher.TeacherScoringAlgorithm.TeachingStage

internal class StageChipItem(
    private val stages: Array<TeachingStage>,
    private val selectedStage: TeachingStage?,
    private val onStageChange: (TeachingStage) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within stages, or the array access throws.
        val stage = stages[index]
        val selected = selectedStage == stage
        // Keyed on both the callback and the stage, so the click action is rebuilt only when
        // either of them changes.
        val onClick = remember(onStageChange, stage) {
            TeachingStageSelectAction(onStageChange, stage)
        }

        FilterChip(
            selected = selected,
            onClick = onClick,
            label = { TeachingStageLabel(stage)() },
        )
    }
}
