package com.melderen.app.ruanjian

import com.melderen.app.ruanjian.data.CourseBooking

/**
 * 空的课程预约回调
 */
val CourseBookingCallbackTwo: (CourseBooking) -> Unit = { }
