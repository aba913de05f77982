package com.melderen.app.ruanjian.teacher

// 通知类型
enum class NotificationType {
    /**
     * Adding a value makes any exhaustive when over this type fail to compile until it is handled.
     */
    ORDER_NEW,     // 新订单通知
    ORDER_CANCELLED, // 订单取消通知
    INCOME_SETTLED, // 收入结算通知
    WITHDRAWAL_RESULT, // 提现结果通知
    SYSTEM_ANNOUNCE, // 系统公告
    CERTIFICATION   // 认证通知
}
