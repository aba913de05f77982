/*
 * Builds the indexed lazy-list item content for each named category, showing that category's icon
 * and reporting its name when tapped.
 */
package com.melderen.app.ruanjian.shared.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.melderen.app.ruanjian.data.DetailedCourseCategories

/**
 * The index must lie within allCategories, and selection is an exact string match; remember keyed
 * on callback and category reuses the handler.
 */
internal fun CategoryListItems(
    allCategories: List<String>,
    selectedCategory: String?,
    onCategorySelected: (String) -> Unit,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val category = allCategories[index]
    CategoryItem(
        category = category,
        displayName = category,
        icon = DetailedCourseCategories.getCategoryIcon(category),
        isSelected = selectedCategory == category,
        onSelect = remember(onCategorySelected, category) { CategoryListItemSelect(onCategorySelected, category) },
    )
}
