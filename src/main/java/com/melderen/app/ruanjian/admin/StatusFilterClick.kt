/*
 * Click handler that passes its one fixed status to the filter-change callback each time it is
 * invoked.
 */
package com.melderen.app.ruanjian.admin

class StatusFilterClick(
    private val onStatusFilterChange: (ComplaintStatus?) -> Unit,
    private val status: ComplaintStatus
) : () -> Unit {

    override fun invoke() {
        onStatusFilterChange(status)
    }
}
