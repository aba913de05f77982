/*
 * Adapts a per-item content type function to the index-based form a lazy list expects, looking up
 * each index's item first.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.ui.graphics.vector.ImageVector

internal data class QuickActionsContentType(
    private val contentType: (Triple<ImageVector, String, () -> Unit>) -> Any?,
    private val items: List<Triple<ImageVector, String, () -> Unit>>
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
