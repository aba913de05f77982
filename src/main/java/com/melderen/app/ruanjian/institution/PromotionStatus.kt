package com.melderen.app.ruanjian.institution

/**
 * 推广状态枚举
 */
enum class PromotionStatus {
    /**
     * Only ACTIVE is a running promotion; EXPIRED and CANCELLED both mean it has stopped.
     */
    ACTIVE,      // 进行中
    EXPIRED,     // 已过期
    CANCELLED    // 已取消
}
