package com.melderen.app.ruanjian.institution

/**
 * 限制类型枚举
 */
enum class RestrictionType {
    /**
     * Ordinal order carries no severity meaning; check restrictions by constant, never by
     * comparison.
     */
    COURSE_LIMIT,    // 课程限制
    ORDER_LIMIT,     // 订单限制
    CONTACT_LIMIT,   // 联系限制
    PROMOTION_BAN,   // 推广限制
    REVIEW_REQUIRED, // 需要审核
    REVENUE_FREEZE,  // 收益冻结
    LOGIN_RESTRICTION // 登录限制
}
