/*
 * Draws one status filter chip in a lazy list. It reads the (status, label) pair at the given
 * index and marks the chip selected when that status equals selectedStatus. It then passes a
 * remembered FilterStatusClickAction to the chip as its click handler.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.melderen.app.ruanjian.ui.theme.DesignSystem

internal class FilterSectionChipItem(
    private val statusFilters: List<Pair<Int, String>>,
    private val selectedStatus: Int,
    private val onStatusChange: (Int) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // An index outside statusFilters throws.
        val (status, name) = statusFilters[index]
        val selected = selectedStatus == status
        // Remembered click handler, rebuilt when the callback or the status changes
        val onClick = remember(onStatusChange, status) { FilterStatusClickAction(onStatusChange, status) }
        // Selected chips show an orange container at 20% alpha with orange label text.
        FilterChip(
            selected = selected,
            onClick = onClick,
            label = { FilterStatusLabelContent(name)() },
            colors = FilterChipDefaults.filterChipColors(selectedContainerColor = DesignSystem.primaryOrange.copy(
                alpha = 0.2f
            ), selectedLabelColor = DesignSystem.primaryOrange),
        )
    }
}
