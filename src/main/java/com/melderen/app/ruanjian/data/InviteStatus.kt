package com.melderen.app.ruanjian.data

// 邀请状态
enum class InviteStatus {
    /**
     * InviteRecord has no default status, so every record must name one.
     */
    PENDING,    // 待验证
    COMPLETED,  // 已完成
    EXPIRED     // 已过期
}
