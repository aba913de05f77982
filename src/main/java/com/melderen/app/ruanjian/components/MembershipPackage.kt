/*
 * Holds one membership offer's plain values, tied to a UnifiedMembershipLevel.
 */
package com.melderen.app.ruanjian.components

import com.melderen.app.ruanjian.data.UnifiedMembershipLevel

/**
 * Prices are kept as text; originalPrice defaults to null and isRecommended to false.
 */
data class MembershipPackage(
    val level: UnifiedMembershipLevel,
    val name: String,
    val price: String,
    val originalPrice: String? = null,
    val benefits: List<String>,
    val contactViews: Int,
    val isRecommended: Boolean = false
)
