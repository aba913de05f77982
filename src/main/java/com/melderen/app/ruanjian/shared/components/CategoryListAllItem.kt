/*
 * Builds the lazy-list item for the all-categories entry, which reports an empty category string
 * when tapped.
 */
package com.melderen.app.ruanjian.shared.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Selected when selectedCategory is null or empty, so the empty string it sends on tap highlights
 * this entry again.
 */
internal fun CategoryListAllItem(
    selectedCategory: String?,
    onCategorySelected: (String) -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    CategoryItem(
        category = "",
        displayName = "全部",
        icon = "📚",
        isSelected = selectedCategory.isNullOrEmpty(),
        onSelect = remember(onCategorySelected) { CategoryListSelectAll(onCategorySelected) },
    )
}
