package com.melderen.app.ruanjian.data

/**
 * The five states are listed in lifecycle order; any ordinal-based logic depends on it.
 */
enum class BookingStatus {
    PENDING,    // 待确认
    CONFIRMED,  // 已确认
    COMPLETED,  // 已完成
    CANCELLED,  // 已取消
    EXPIRED     // 已过期
}
