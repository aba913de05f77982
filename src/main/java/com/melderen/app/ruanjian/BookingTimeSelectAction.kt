/*
 * Handles a click by passing its fixed time string and the shared state to setBookingTime.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState

internal class BookingTimeSelectAction(
    private val time: String,
    private val selectedTime: MutableState<String>,
) : Function0<Unit> {
    override fun invoke() = setBookingTime(selectedTime, time)
}
