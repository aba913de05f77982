/*
 * Commits the temporary filter by passing its current value to onFilterChange and then calls
 * onDismiss, so the change is delivered before the dismissal.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.data.DemandFilter

internal class DemandFilterConfirmAction(
    private val onFilterChange: (DemandFilter) -> Unit,
    private val onDismiss: () -> Unit,
    private val tempFilter: MutableState<DemandFilter>,
) : () -> Unit {
    override fun invoke() {
        onFilterChange(tempFilter.value)
        onDismiss()
    }
}
