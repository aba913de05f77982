/*
 * Fills a lazy row with one chip per TeachingStage value, in enum declaration order, sharing a
 * single StageChipItem across all items.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyListScope
import com.melderen.app.ruanjian.teacher.TeacherScoringAlgorithm.TeachingStage

internal class StageLazyRowContent(
    private val selectedStage: TeachingStage?,
    private val onStageChange: (TeachingStage) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val stages = TeachingStage.values()
        val chip = StageChipItem(stages, selectedStage, onStageChange)
        // count equals stages.size, so every index handed to chip is valid.
        scope.items(
            count = stages.size,
            contentType = StageItemsContentType(StageItemsNullContentType, arrayOf<Any?>(*stages)),
            itemContent = { index -> chip(this, index) },
        )
    }
}
