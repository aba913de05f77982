package com.melderen.app.ruanjian.teacher

// 记录状态
enum class RecordStatus {
    /**
     * Order here sets ordinals; keep DRAFT first if code relies on ordinal comparison.
     */
    DRAFT,      // 草稿
    SUBMITTED,  // 已提交
    CONFIRMED,  // 已确认
    DISPUTED    // 有争议
}
