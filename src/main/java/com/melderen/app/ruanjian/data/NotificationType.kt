/*
 * Eight notification kinds, each paired with a Chinese label in displayName.
 */
package com.melderen.app.ruanjian.data

/**
 * 通知类型枚举 - 使用中文名称
 */
enum class NotificationType(val displayName: String) {
    SYSTEM("系统通知"),
    COURSE("课程通知"),
    MESSAGE("消息通知"),
    BOOKING("预约通知"),
    MEMBERSHIP("会员通知"),
    EVALUATION("评价通知"),
    PAYMENT("支付通知"),
    ANNOUNCEMENT("公告通知")
}
