/*
 * Binds one category to the callback, giving a no-argument click handler that reports it.
 */
package com.melderen.app.ruanjian.shared.components

internal fun CategoryListItemSelect(
    onCategorySelected: (String) -> Unit,
    category: String,
): () -> Unit = { onCategorySelected(category) }
