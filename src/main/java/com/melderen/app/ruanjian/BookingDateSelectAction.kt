/*
 * Handles a click by passing its fixed date string and the shared state to setBookingDate.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState

internal class BookingDateSelectAction(
    private val date: String,
    private val selectedDate: MutableState<String>,
) : Function0<Unit> {
    override fun invoke() = setBookingDate(selectedDate, date)
}
