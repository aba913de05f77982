/*
 * Click handler that hands the captured date to the onDateSelected callback when invoked.
 */
package com.melderen.app.ruanjian.teacher

import java.util.Date

internal class DateSelectorItemClick(
    private val onDateSelected: (Date) -> Unit,
    private val date: Date,
) : () -> Unit {
    override fun invoke() {
        onDateSelected(date)
    }
}
