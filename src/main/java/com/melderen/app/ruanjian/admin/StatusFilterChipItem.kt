/*
 * Draws one chip per complaint status in the filter row. The index picks a status from the enum's
 * declared order, and the chip is selected when that status equals the current filter. Clicking
 * the chip reports its status through the callback.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

// 过滤器组件
class StatusFilterChipItem(
    private val statusFilter: ComplaintStatus?,
    private val onStatusFilterChange: (ComplaintStatus?) -> Unit
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie in 0 until the number of statuses, or this throws; the builder passes
        // exactly that range.
        val status = ComplaintStatus.values()[index]
        val isSelected = statusFilter == status
        val onClick = remember(onStatusFilterChange, status) {
            StatusFilterClick(onStatusFilterChange, status)
        }
        FilterChip(
            selected = isSelected,
            onClick = onClick,
            label = { StatusLabel(status)() },
            colors = androidx.compose.material3.FilterChipDefaults.filterChipColors(
                selectedContainerColor = status.color.copy(alpha = 0.2f),
                selectedLabelColor = status.color
            )
        )
    }
}
