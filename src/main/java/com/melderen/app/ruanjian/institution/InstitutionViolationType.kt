package com.melderen.app.ruanjian.institution

/**
 * 机构违规类型
 */
enum class InstitutionViolationType {
    /**
     * Declaration order fixes ordinals; OTHER stays last as the catch-all for anything unlisted.
     */
    FALSE_ADVERTISING,    // 虚假宣传
    POOR_SERVICE,         // 服务质量差
    PRICE_FRAUD,          // 价格欺诈
    FAKE_CREDENTIALS,     // 虚假资质
    STUDENT_COMPLAINT,    // 学生投诉多
    SAFETY_ISSUE,         // 安全问题
    CONTRACT_VIOLATION,   // 合同违规
    OTHER                 // 其他
}
