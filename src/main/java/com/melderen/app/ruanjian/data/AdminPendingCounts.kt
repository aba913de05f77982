/*
 * Groups three pending tallies (teachers, institutions, reviews) into one immutable value.
 */
package com.melderen.app.ruanjian.data

data class AdminPendingCounts(
    val pendingTeachers: Int,
    val pendingInstitutions: Int,
    val pendingReviews: Int
)
