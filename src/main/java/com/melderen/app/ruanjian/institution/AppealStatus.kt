package com.melderen.app.ruanjian.institution

// 申诉状态枚举
enum class AppealStatus {
    /**
     * Declaration order sets each ordinal and compareTo result, so reordering changes both.
     */
    PENDING,        // 待处理
    REVIEWING,      // 审核中
    APPROVED,       // 已通过
    REJECTED,       // 已拒绝
    WITHDRAWN       // 已撤回
}
