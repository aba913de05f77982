/*
 * Draws the first chip of the priority filter row. It shows as selected while no priority is
 * chosen, and clicking it clears the filter.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class AllPriorityChipItem(
    private val priorityFilter: ComplaintPriority?,
    private val onPriorityFilterChange: (ComplaintPriority?) -> Unit
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The handler is remembered with the callback as key, so it is rebuilt only when the
        // callback changes.
        val clearClick = remember(onPriorityFilterChange) {
            PriorityFilterClearClick(onPriorityFilterChange)
        }
        FilterChip(
            selected = priorityFilter == null,
            onClick = clearClick,
            label = { Text("全部") }
        )
    }
}
