package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.internal.Lambda

internal class FilterSectionItems(
    private val selectedStatus: Int,
    private val onStatusChange: (Int) -> Unit,
) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {
    override fun invoke(
        scope: LazyListScope,
    ) {
        // Status codes are 0, 1 and 2; 0 is the "all" filter, and selectedStatus is compared
        // against these codes.
        val statusFilters = listOf<Pair<kotlin.Int, kotlin.String>>(
            kotlin.Pair(
                first = 0,
                second = "全部"
            ), kotlin.Pair(first = 1, second = "待处理"), kotlin.Pair(first = 2, second = "已处理")
        )
        // One chip per filter entry, so the item count must match statusFilters.
        scope.items(
            count = statusFilters.count(),
            itemContent = composableLambdaInstance(
                843497094, true, FilterSectionChipItem(
                    statusFilters, selectedStatus, onStatusChange
                )
            ) as @Composable LazyItemScope.(Int) -> Unit
        )
    }
}
