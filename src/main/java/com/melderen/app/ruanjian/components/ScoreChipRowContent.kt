package com.melderen.app.ruanjian.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

import com.melderen.app.ruanjian.data.ScoreAnalysis

// Lambda for content in LazyRow
internal class ScoreChipRowContent(private val analyses: List<ScoreAnalysis>, private val showScoreDetailDialog: MutableState<Boolean>) :
    (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // One renderer instance serves every index, so all chips share the same list and dialog
        // flag.
        val chip = ScoreChipItemContent(analyses, showScoreDetailDialog)
        // With key null, items are tracked by position. The content-type lookup always yields null
        // because NullContentType ignores its argument.
        lazyListScope.items(
            count = analyses.size,
            key = null,
            contentType = ItemContentTypeLookup(NullContentType, analyses)
        ) { chip(this, it) }
    }
}
