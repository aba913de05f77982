package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * 花朵余额卡片项
 */
private class TeacherFlowerBalanceItem(
    private val currentFlowerCount: MutableState<Int>
) : @Composable LazyItemScope.() -> Unit {
    /**
     * Reads the state value during composition, so the card recomposes whenever the flower count
     * changes.
     */
    @Composable
    override fun invoke(scope: LazyItemScope) {
        TeacherFlowerBalanceCard(currentFlowerCount = currentFlowerCount.value)
    }
}
