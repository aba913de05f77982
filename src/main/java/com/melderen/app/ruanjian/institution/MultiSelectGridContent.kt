/*
 * Fills a lazy grid with one full-width filter chip per option and highlights the chips whose
 * option is in the selected list. Once the selection count reaches the limit, unselected chips
 * become disabled and greyed, while selected chips stay enabled. Each chip's click goes to
 * ChipClick, along with the current selection and the callback.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.ui.Modifier
import com.melderen.app.ruanjian.ui.theme.DesignSystem

private class MultiSelectGridContent(
    private val options: List<String>,
    private val selectedOptions: List<String>,
    private val maxSelection: Int,
    private val onSelectionChange: (List<String>) -> Unit
) : (LazyGridScope) -> Unit {
    override fun invoke(grid: LazyGridScope) {
        grid.items(options) { option ->
            val isSelected = option in selectedOptions
            // Unselected options are locked once the selection limit is reached
            val isDisabled = selectedOptions.size >= maxSelection && !isSelected
            
            FilterChip(
                selected = isSelected,
                onClick = ChipClick(
                    enabled = !isDisabled,
                    isSelected = isSelected,
                    onSelectionChange = onSelectionChange,
                    selectedOptions = selectedOptions,
                    option = option
                ),
                label = ChipLabel(option = option),
                modifier = Modifier.fillMaxWidth(),
                enabled = !isDisabled,
                colors = FilterChipDefaults.filterChipColors(
                    disabledContainerColor = DesignSystem.backgroundGray,
                    disabledLabelColor = DesignSystem.textSecondary.copy(alpha = 0.5f),
                    selectedContainerColor = DesignSystem.primaryOrange.copy(alpha = 0.2f),
                    selectedLabelColor = DesignSystem.primaryOrange
                )
            )
        }
    }
}
