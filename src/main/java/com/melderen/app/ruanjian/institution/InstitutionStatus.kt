package com.melderen.app.ruanjian.institution

/**
 * Enum constants may be stored or compared by name or ordinal, so renaming or reordering them
 * changes both.
 */
enum class InstitutionStatus {
    UNVERIFIED,         // 未认证
    PENDING_VERIFICATION, // 等待认证
    VERIFIED,          // 已认证
    SUSPENDED,         // 暂停服务
    REJECTED           // 认证被拒绝
}
