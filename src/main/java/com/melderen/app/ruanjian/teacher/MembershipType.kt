package com.melderen.app.ruanjian.teacher

// 会员类型
enum class MembershipType {
    /**
     * Only paid tiers appear here, so FREE from MembershipStatus cannot map onto a value of this
     * type.
     */
    BASIC,      // 基础版
    PREMIUM     // 高级版
}
