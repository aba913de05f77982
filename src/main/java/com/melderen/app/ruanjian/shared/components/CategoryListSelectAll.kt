/*
 * Turns the callback into a click handler that reports the empty string, which CategoryListAllItem
 * treats as no category chosen.
 */
package com.melderen.app.ruanjian.shared.components

internal fun CategoryListSelectAll(
    onCategorySelected: (String) -> Unit,
): () -> Unit = { onCategorySelected("") }
