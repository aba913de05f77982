package com.melderen.app.ruanjian.teacher

/**
 * No transition order is enforced here; any status can be set directly.
 */
enum class WithdrawalStatus {
    PENDING,    // 待处理
    PROCESSING, // 处理中
    SUCCESS,    // 已完成
    FAILED      // 失败
}
