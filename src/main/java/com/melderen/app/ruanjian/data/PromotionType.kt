/*
 * Gives each promotion tier a display label and a priority, rising from 0 for NONE to 3 for VIP.
 */
package com.melderen.app.ruanjian.data

import androidx.annotation.Keep

/**
 * 推广类型枚举
 */
@Keep
enum class PromotionType(val displayName: String, val priority: Int) {
    NONE("未推广", 0),        // 未推广
    BASIC("基础推广", 1),      // 基础推广
    PREMIUM("高级推广", 2),    // 高级推广
    VIP("VIP推广", 3)         // VIP推广
}
