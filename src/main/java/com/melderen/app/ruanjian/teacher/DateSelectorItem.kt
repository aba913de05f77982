/*
 * Turns a list index into a date offset from today and draws it as a cell that can be selected.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import java.util.Calendar
import java.util.Date

internal class DateSelectorItem(
    private val calendar: Calendar,
    private val today: Date,
    private val selectedDate: Date,
    private val onDateSelected: (Date) -> Unit,
) {
    // Shows the day that lies `index` days after today.
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The shared Calendar is reset to today first, because an earlier item may have left it
        // shifted by its own offset.
        calendar.time = today
        calendar.add(Calendar.DAY_OF_MONTH, index)
        val date = calendar.time
        DateItem(
            date = date,
            isSelected = date.isSameDay(selectedDate),
            isEven = index % 2 == 0,
            onClick = DateSelectorItemClick(onDateSelected, date),
        )
    }
}
