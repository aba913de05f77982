/*
 * Defines the sort choices, each pairing a display label with an icon and a tint.
 */
package com.melderen.app.ruanjian.shared.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AttachMoney
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material.icons.filled.Star
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * Declaration order sets each entry's ordinal and the order returned by values().
 */
enum class SortType(
    val displayName: String,
    val icon: ImageVector,
    val color: Color
) {
    COMPREHENSIVE("综合排序", Icons.Default.AutoAwesome, DesignSystem.primaryOrange),
    /**
     * Only entry using a literal ARGB color instead of a DesignSystem color.
     */
    RATING("好评优先", Icons.Default.Star, Color(0xFFFFB300)),
    PRICE("价格优先", Icons.Default.AttachMoney, DesignSystem.secondaryBlue),
}
