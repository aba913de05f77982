package com.melderen.app.ruanjian.institution

import androidx.compose.ui.graphics.Color
import com.melderen.app.ruanjian.data.UnifiedMembershipLevel

/**
 * 套餐方案
 */
data class InstitutionMembershipPlan(
    val level: UnifiedMembershipLevel,
    val name: String,
    val price: Double,
    val duration: String,
    val features: List<String>,
    val popularTag: String? = null,
    val color: Color,
    val isRecommended: Boolean = false
)
