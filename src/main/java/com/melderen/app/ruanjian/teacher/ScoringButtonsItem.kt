/*
 * Exposes two toggle callbacks to ScoringFunctionButtons as a lazy-list item, each flipping one of
 * the shared boolean states the caller passed in, so false becomes true and back.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * 4. 意愿评分功能按钮
 */
class ScoringButtonsItem(
    private val showScoreCalculator: MutableState<Boolean>,
    private val showScoreHistory: MutableState<Boolean>
) {
    /**
     * As a LazyItemScope extension, this can only be called inside a lazy list's item content.
     */
    @Composable
    fun LazyItemScope.Content() {
        // 回调按状态对象缓存，状态对象变化时重新创建
        val toggleScoreCalculator = remember(showScoreCalculator) {
            { showScoreCalculator.value = !showScoreCalculator.value }
        }
        val toggleScoreHistory = remember(showScoreHistory) {
            { showScoreHistory.value = !showScoreHistory.value }
        }

        // Arguments are positional: calculator toggle first, then history toggle.
        ScoringFunctionButtons(
            toggleScoreCalculator,
            toggleScoreHistory
        )
    }
}
