/*
 * Draws one chip per priority in the filter row. The index picks a priority from the enum's
 * declared order, and the chip is selected when that priority equals the current filter. Clicking
 * the chip reports its priority through the callback.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class PriorityFilterChipItem(
    private val priorityFilter: ComplaintPriority?,
    private val onPriorityFilterChange: (ComplaintPriority?) -> Unit
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie in 0 until the number of priorities, or this throws; the builder
        // passes exactly that range.
        val priority = ComplaintPriority.values()[index]
        val isSelected = priorityFilter == priority
        val onClick = remember(onPriorityFilterChange, priority) {
            PriorityFilterClick(onPriorityFilterChange, priority)
        }
        FilterChip(
            selected = isSelected,
            onClick = onClick,
            label = { PriorityLabel(priority)() },
            colors = androidx.compose.material3.FilterChipDefaults.filterChipColors(
                selectedContainerColor = priority.color.copy(alpha = 0.2f),
                selectedLabelColor = priority.color
            )
        )
    }
}
