package com.melderen.app.ruanjian.institution

// 机构管理控制状态
enum class InstitutionAdminControlStatus {
    /**
     * Default for actionType-less records; InstitutionAdminAction status fields are nullable
     * instead.
     */
    NORMAL,             // 正常
    RESTRICTED,         // 受限
    SUSPENDED,          // 暂停
    BANNED,             // 禁用
    UNDER_REVIEW        // 审查中
}
