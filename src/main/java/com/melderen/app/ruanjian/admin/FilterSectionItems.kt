/*
 * Adds one lazy-list item per status filter, each drawn by FilterSectionChipItem with the shared
 * selection and callback.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.lazy.LazyListScope

internal class FilterSectionItems(
    private val selectedStatus: Int,
    private val onStatusChange: (Int) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(
        scope: LazyListScope,
    ) {
        // Status codes 0, 1 and 2 are matched against selectedStatus.
        val statusFilters = listOf(0 to "全部", 1 to "待处理", 2 to "已处理")
        scope.items(
            count = statusFilters.count(),
            itemContent = { FilterSectionChipItem(statusFilters, selectedStatus, onStatusChange)(this, it) }
        )
    }
}
