/*
 * Bundles counts, spending, rating and membership level. A no-argument instance has every number
 * zero and the level "FREE".
 */
package com.melderen.app.ruanjian.data

data class AppStatistics(
    val totalStudents: Int = 0,
    val activeBookings: Int = 0,
    val completedCourses: Int = 0,
    val unreadMessages: Int = 0,
    val totalSpent: Double = 0.0,
    val thisMonthCourses: Int = 0,
    val averageRating: Double = 0.0,
    val membershipLevel: String = "FREE"
)
