package com.melderen.app.ruanjian.teacher

/**
 * 教师状态枚举
 */
enum class TeacherStatus {
    /**
     * Declaration order defines ordinal values, so reordering changes any ordinal-based comparison
     * or storage.
     */
    PENDING_VERIFICATION,  // 待审核
    VERIFIED,             // 已认证
    SUSPENDED,            // 已暂停
    REJECTED             // 已拒绝
}
