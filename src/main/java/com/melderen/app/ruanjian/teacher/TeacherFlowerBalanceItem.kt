/*
 * Lazy-list item that shows the flower balance header from a shared MutableState count.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.flower.FlowerBalanceHeader

/**
 * 花朵余额卡片项
 */
internal class TeacherFlowerBalanceItem(
    private val currentFlowerCount: MutableState<Int>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Reading value here, during composition, makes any later change to the count recompose
        // this item.
        FlowerBalanceHeader(currentBalance = currentFlowerCount.value)
    }
}
