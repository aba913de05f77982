/*
 * Fills a lazy row with priority filter chips. The "all" chip comes first, then one chip per
 * priority in enum order, all sharing one filter value and callback.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.lazy.LazyListScope

class PriorityFilterChipsBuilder(
    private val priorityFilter: ComplaintPriority?,
    private val onPriorityFilterChange: (ComplaintPriority?) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(lazyRow: LazyListScope) {
        lazyRow.item(
            content = { AllPriorityChipItem(priorityFilter, onPriorityFilterChange)(this) }
        )
        // Item n maps to the n-th enum value, so this count matches the chip's index lookup.
        lazyRow.items(
            ComplaintPriority.values().size,
            itemContent = { PriorityFilterChipItem(priorityFilter, onPriorityFilterChange)(this, it) }
        )
    }
}
