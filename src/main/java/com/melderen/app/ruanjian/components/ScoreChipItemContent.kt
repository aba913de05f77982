/*
 * Draws one SubjectScoreChip for the analysis at a list index. Tapping any chip sets the same
 * shared detail flag, so the flag does not record which analysis was tapped.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.melderen.app.ruanjian.data.ScoreAnalysis

// Lambda for itemContent in items
internal class ScoreChipItemContent(private val items: List<ScoreAnalysis>, private val showScoreDetailDialog: MutableState<Boolean>) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // Indices come from ScoreChipRowContent, where count equals the list size, so they run
        // from 0 to size minus 1.
        val scoreAnalysis = items[index]
        SubjectScoreChip(
            analysis = scoreAnalysis,
            onClick = remember(showScoreDetailDialog) { OpenScoreDetailDialogAction(showScoreDetailDialog) }
        )
    }
}
