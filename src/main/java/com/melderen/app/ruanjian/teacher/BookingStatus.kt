package com.melderen.app.ruanjian.teacher

/**
 * 预约状态
 */
enum class BookingStatus {
    /**
     * Declaration order sets ordinal and compareTo, so reordering constants changes how statuses
     * compare.
     */
    PENDING,     // 待确认
    CONFIRMED,   // 已确认
    IN_PROGRESS, // 进行中
    COMPLETED,   // 已完成
    CANCELLED,   // 已取消
    REJECTED     // 已拒绝
}
