/*
 * Hides the course bookings page by setting its shared Compose visibility state to false.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState

/**
 * 隐藏课程预约页面
 */
class HideCourseBookingsAction(private val showCourseBookings: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showCourseBookings.value = false
    }
}
