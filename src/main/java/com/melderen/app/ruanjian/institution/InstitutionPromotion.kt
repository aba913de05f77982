/*
 * Immutable record of one institution's paid promotion.
 */
package com.melderen.app.ruanjian.institution

import java.util.Date

/**
 * All properties have defaults; effectiveTime and expireTime both default to the time of
 * construction.
 */
data class InstitutionPromotion(
    val id: String = "",
    val institutionId: String = "",
    val type: PromotionType = PromotionType.FLOWER_BOOST,
    val amount: Int = 0,
    val cost: Double = 0.0,
    val effectiveTime: Date = Date(),
    val expireTime: Date = Date(),
    val status: PromotionStatus = PromotionStatus.ACTIVE
)
