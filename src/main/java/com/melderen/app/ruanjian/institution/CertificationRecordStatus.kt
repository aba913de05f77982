package com.melderen.app.ruanjian.institution

// 认证记录状态
enum class CertificationRecordStatus {
    /**
     * Adding a constant makes exhaustive when expressions over this enum stop compiling.
     */
    PENDING,     // 待审核
    APPROVED,    // 已通过
    REJECTED,    // 已拒绝
    EXPIRED      // 已过期
}
