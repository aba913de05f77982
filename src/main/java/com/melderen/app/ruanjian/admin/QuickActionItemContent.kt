/*
 * Draws one quick action button for a lazy-list index by unpacking the icon, label and click
 * handler stored there.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

internal data class QuickActionItemContent(
    private val items: List<Triple<ImageVector, String, () -> Unit>>
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        // An index outside items throws IndexOutOfBoundsException.
        val (icon, label, onClick) = items[index]
        QuickActionButton(icon, label, onClick)
    }
}
