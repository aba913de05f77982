/*
 * Draws the menu card at one index of a lazy list, with a click handler that opens the item's
 * route through onNavigate.
 */
package com.melderen.app.ruanjian.presentation.parent

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class VerifiedMenuItemsContent2(private val items: List<VerifiedMenuItemData>, private val onNavigate: Function1<String, Unit>) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // Reuse the remembered click handler unless the item or callback changed
        val onClick = remember(item, onNavigate) { OpenMenuItemRoute2(item, onNavigate) }
        // A click on an item without a route does nothing.
        VerifiedMenuItemCard(item, onClick)
    }
}
