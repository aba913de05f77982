/*
 * Draws one filter chip for a lazy list, taking the option at the given position and passing its
 * state and click handler to FilterChip.
 */
package com.melderen.app.ruanjian.shared.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.runtime.Composable

import com.melderen.app.ruanjian.ui.theme.DesignSystem

internal class UltraSimpleFilterItem(
    private val items: List<FilterOption>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Throws IndexOutOfBoundsException when index falls outside items, so the list must be
        // sized to items.
        val option = items[index]
        // A selected chip gets primaryOrange at 20% alpha behind a fully opaque primaryOrange
        // label.
        FilterChip(
            selected = option.isSelected,
            onClick = option.onClick,
            label = {
                UltraSimpleFilterLabel(
                    option = option
                )
            },
            colors = FilterChipDefaults.filterChipColors(
                selectedContainerColor = DesignSystem.primaryOrange.copy(alpha = 0.2f),
                selectedLabelColor = DesignSystem.primaryOrange
            )
        )
    }
}
