/*
 * Fills a lazy row with one status filter chip per status, in enum order.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.lazy.LazyListScope

class StatusFilterChipsBuilder(
    private val statusFilter: ComplaintStatus?,
    private val onStatusFilterChange: (ComplaintStatus?) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(lazyRow: LazyListScope) {
        // No leading chip is added here, so clicks in this row only set a status and never pass
        // null.
        lazyRow.items(
            ComplaintStatus.values().size,
            itemContent = { StatusFilterChipItem(statusFilter, onStatusFilterChange)(this, it) }
        )
    }
}
