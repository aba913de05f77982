/*
 * Immutable snapshot of an institution's rank and score within a category and area.
 */
package com.melderen.app.ruanjian.institution

import java.util.Date

data class InstitutionRanking(
    val institutionId: String = "",
    val rank: Int = 0,
    val score: Int = 0,
    val category: String = "",
    val area: String = "",
    val lastUpdated: Date = Date()
)
