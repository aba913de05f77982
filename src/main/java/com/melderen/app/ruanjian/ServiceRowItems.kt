/*
 * Fills a lazy row with one entry per service, for use as LazyRow content.
 */
package com.melderen.app.ruanjian

import androidx.compose.foundation.lazy.LazyListScope

class ServiceRowItems(
    private val serviceItems: List<ServiceData>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyRow: LazyListScope) {
        lazyRow.items(
            count = serviceItems.size,
            itemContent = { ServiceItemContent(serviceItems)(this, it) }
        )
    }
}
