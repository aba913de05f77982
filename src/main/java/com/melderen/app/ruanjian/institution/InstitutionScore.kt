/*
 * Immutable record of an institution's total score alongside five per-aspect scores and its last
 * update time.
 */
package com.melderen.app.ruanjian.institution

import java.util.Date

data class InstitutionScore(
    val institutionId: String = "",
    val totalScore: Int = 0,
    val teachingQuality: Int = 0,
    val serviceAttitude: Int = 0,
    val environmentFacility: Int = 0,
    val priceValue: Int = 0,
    val managementLevel: Int = 0,
    val lastUpdated: Date = Date()
)
