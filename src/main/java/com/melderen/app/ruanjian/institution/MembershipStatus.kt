package com.melderen.app.ruanjian.institution

/**
 * Declaration order sets ordinal and compareTo, so reordering changes any tier comparison.
 */
enum class MembershipStatus {
    FREE,       // 免费会员
    BASIC,      // 基础会员
    PREMIUM     // 高级会员
}
