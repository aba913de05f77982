/*
 * Renders fixed price-range labels through FilterDropdownMenu; the caller holds the selection and
 * receives each picked label unchanged.
 */
package com.melderen.app.ruanjian.shared.components

import androidx.compose.runtime.Composable

@Composable
internal fun ModernLocationFilterPriceMenu(
    selectedPriceRange: String,
    onPriceRangeSelected: (String) -> Unit
) {
    FilterDropdownMenu(
        options = listOf("全部价格", "100元以下", "100-200元", "200-300元", "300元以上"),
        selectedOption = selectedPriceRange,
        onOptionSelected = onPriceRangeSelected
    )
}
