/*
 * Click handler that clears the priority filter by passing null to the callback.
 */
package com.melderen.app.ruanjian.admin

class PriorityFilterClearClick(
    private val onPriorityFilterChange: (ComplaintPriority?) -> Unit
) : () -> Unit {

    override fun invoke() {
        onPriorityFilterChange(null)
    }
}
