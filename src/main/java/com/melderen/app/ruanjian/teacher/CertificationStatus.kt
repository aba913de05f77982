package com.melderen.app.ruanjian.teacher

/**
 * 认证状态枚举
 */
enum class CertificationStatus {
    /**
     * Declaration order fixes each constant's ordinal, so reordering changes ordinal-based
     * comparisons and stored ordinals.
     */
    NOT_STARTED,   // 未开始
    IN_PROGRESS,   // 进行中
    PENDING,       // 待审核
    APPROVED,      // 已通过
    REJECTED,      // 已拒绝
    EXPIRED        // 已过期
}
