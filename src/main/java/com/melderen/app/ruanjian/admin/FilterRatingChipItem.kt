/*
 * Draws one filter chip from a list of (rating, label) pairs chosen by index, and highlights it
 * when its rating equals the current selection. A click reports that chip's rating back, while the
 * caller owns the selection and passes it in as a constructor value.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * 单个评分筛选 Chip 的惰性列表项内容。
 */
internal class FilterRatingChipItem(
    private val ratingFilters: List<Pair<Int, String>>,
    private val selectedRating: Int,
    private val onRatingChange: (Int) -> Unit
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // index must lie within ratingFilters; the lazy list supplies indices from 0 to size-1.
        val (ratingValue, label) = ratingFilters[index]
        // Exact match only, so with selectedRating 0 only the "全部" chip is highlighted.
        val isSelected = selectedRating == ratingValue

        FilterChip(
            selected = isSelected,
            onClick = { onRatingChange(ratingValue) },
            label = {
                Text(text = label)
            },
            colors = FilterChipDefaults.filterChipColors(
                selectedContainerColor = DesignSystem.primaryOrange.copy(alpha = 0.2f),
                selectedLabelColor = DesignSystem.primaryOrange
            )
        )
    }
}
