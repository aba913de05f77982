/*
 * One institution's metrics for a date; by default the date is the construction instant and every
 * count, revenue and rate is zero.
 */
package com.melderen.app.ruanjian.institution

import java.util.Date

data class InstitutionStatistics(
    val institutionId: String = "",
    val date: Date = Date(),
    val newStudents: Int = 0,
    val totalRevenue: Double = 0.0,
    val courseCompletions: Int = 0,
    val averageRating: Float = 0f,
    val profileViews: Int = 0,
    val contactRequests: Int = 0,
    val conversionRate: Float = 0f
)
