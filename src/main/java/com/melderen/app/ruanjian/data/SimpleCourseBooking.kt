/*
 * Immutable booking record whose status is an unchecked free-form string.
 */
package com.melderen.app.ruanjian.data

data class SimpleCourseBooking(
    val id: String,
    val courseName: String,
    val teacherName: String,
    val time: String,
    val status: String
)
