package com.melderen.app.ruanjian.institution

/**
 * Declaration order sets ordinal values, so reordering these constants changes ordinal-based
 * comparisons.
 */
enum class InstitutionOrderStatus(val displayName: String) {
    PENDING("待确认"),   // 待确认
    CONFIRMED("已确认"), // 已确认
    PAID("已支付"),      // 已支付
    IN_PROGRESS("进行中"), // 服务中
    COMPLETED("已完成"), // 已完成
    CANCELLED("已取消"), // 已取消
    REFUNDED("已退款")   // 已退款
}
