/*
 * Draws one service entry of a lazy row by looking up its ServiceData by index and passing its
 * fields to ModernServiceCard.
 */
package com.melderen.app.ruanjian

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class ServiceItemContent(
    private val serviceItems: List<ServiceData>
) {
    @Composable
    operator fun invoke(it: LazyItemScope, item: Int) {
        // The index comes from the row's items call, running from 0 up to size minus one.
        val service = serviceItems[item]
        ModernServiceCard(
            icon = service.icon,
            title = service.title,
            color = service.color,
            onClick = service.onClick
        )
    }
}
