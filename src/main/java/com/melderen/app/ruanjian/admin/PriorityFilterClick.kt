/*
 * Click handler that passes its one fixed priority to the filter-change callback each time it is
 * invoked.
 */
package com.melderen.app.ruanjian.admin

class PriorityFilterClick(
    private val onPriorityFilterChange: (ComplaintPriority?) -> Unit,
    private val priority: ComplaintPriority
) : () -> Unit {

    override fun invoke() {
        onPriorityFilterChange(priority)
    }
}
