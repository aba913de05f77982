package com.melderen.app.ruanjian.institution

/**
 * CANCELLED is last in declaration order, so ordinal comparison does not reflect lifecycle
 * progress.
 */
enum class OrderStatus {
    PENDING,        // 待确认
    CONFIRMED,      // 已确认
    IN_PROGRESS,    // 进行中
    COMPLETED,      // 已完成
    CANCELLED       // 已取消
}
