/*
 * Adds one subject detail card per score analysis to a lazy list, in list order. An empty list
 * adds nothing.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

import com.melderen.app.ruanjian.data.ScoreAnalysis

/**
 * 构建各科成绩详情列表
 */
internal class ScoreDetailItemsBuilder(
    private val analyses: List<ScoreAnalysis>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.items(analyses) { analysis ->
            SubjectDetailCard(analysis)
        }
    }
}
