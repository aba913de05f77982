/*
 * Builds a lazy list of seven date cells, today and the six days after it, all drawn through one
 * shared Calendar.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyListScope
import java.util.Calendar
import java.util.Date

internal class DateSelectorContent(
    private val calendar: Calendar,
    private val today: Date,
    private val selectedDate: Date,
    private val onDateSelected: (Date) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // The count is fixed at 7, and each index is the day offset from today.
        lazyListScope.items(7) { index ->
            DateSelectorItem(calendar, today, selectedDate, onDateSelected).invoke(
                this,
                index,
            )
        }
    }
}
