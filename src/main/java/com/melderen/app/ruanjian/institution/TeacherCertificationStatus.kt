package com.melderen.app.ruanjian.institution

/**
 * Missing map entries are treated as NOT_STARTED by the item content.
 */
enum class TeacherCertificationStatus {
    NOT_STARTED,    // 未开始
    IN_PROGRESS,    // 进行中
    PENDING,        // 待审核
    APPROVED,       // 已通过
    REJECTED,       // 已驳回
    EXPIRED        // 已过期
}
