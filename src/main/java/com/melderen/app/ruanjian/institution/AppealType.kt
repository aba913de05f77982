package com.melderen.app.ruanjian.institution

// 申诉类型枚举
enum class AppealType {
    /**
     * Each constant's name is its valueOf key, so renaming one breaks lookup by name.
     */
    STATUS_APPEAL,        // 状态申诉
    VIOLATION_APPEAL,     // 违规申诉
    RESTRICTION_APPEAL,   // 限制申诉
    CERTIFICATION_APPEAL, // 认证申诉
    FINANCIAL_APPEAL      // 财务申诉
}
