/*
 * Callback object that passes its held course-bookings flag and true to setShowCourseBookings
 * whenever invoked.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState

internal class OpenCourseBookings(
    private val showCourseBookings: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        setShowCourseBookings(showCourseBookings, true)
    }
}
