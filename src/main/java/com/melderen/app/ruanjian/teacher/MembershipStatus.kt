package com.melderen.app.ruanjian.teacher

// 会员状态
enum class MembershipStatus {
    /**
     * FREE has no counterpart in MembershipType, which only lists paid tiers.
     */
    FREE,       // 免费会员
    BASIC,      // 基础会员
    PREMIUM     // 高级会员
}
