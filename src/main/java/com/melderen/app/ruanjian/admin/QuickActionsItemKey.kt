/*
 * Adapts a per-item key function to the index-based key form a lazy list expects by looking up
 * each index's item.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.ui.graphics.vector.ImageVector

private data class QuickActionsItemKey(
    private val key: (Triple<ImageVector, String, () -> Unit>) -> Any,
    private val items: List<Triple<ImageVector, String, () -> Unit>>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
