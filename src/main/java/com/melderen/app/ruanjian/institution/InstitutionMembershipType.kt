package com.melderen.app.ruanjian.institution

/**
 * 大客户会员类型
 */
enum class InstitutionMembershipType {
    /**
     * Declaration order sets ordinals, so BASIC compares below PREMIUM.
     */
    BASIC,      // 基础会员
    PREMIUM     // 高级会员
}
