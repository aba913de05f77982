/*
 * Immutable record of a limit on one institution, tracking currentValue against maxValue.
 */
package com.melderen.app.ruanjian.institution

import java.util.Date

/**
 * Defaults give an active COURSE_LIMIT starting at construction time with no endDate.
 */
data class InstitutionRestriction(
    val institutionId: String = "",
    val restrictionType: RestrictionType = RestrictionType.COURSE_LIMIT,
    val isActive: Boolean = true,
    val maxValue: Int = 0,
    val currentValue: Int = 0,
    val description: String = "",
    val startDate: Date = Date(),
    val endDate: Date? = null,
    val adminId: String = "",
    val reason: String = ""
)
