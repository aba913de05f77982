/*
 * Renders one lazy-list row by looking up the order at the given position and showing it as a
 * tappable card.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class InstitutionOrderItemContent(
    private val items: List<InstitutionOrderDetail>,
    private val onOrderClick: (InstitutionOrderDetail) -> Unit
) {
    @Composable
    operator fun invoke(item: LazyItemScope, index: Int) {
        // The index must lie within items, or this lookup throws.
        val order = items[index]
        InstitutionOrderCard(order) { onOrderClick(order) }
    }
}
