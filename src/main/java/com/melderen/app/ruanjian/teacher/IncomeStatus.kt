package com.melderen.app.ruanjian.teacher

// 收入状态
enum class IncomeStatus {
    /**
     * Declaration order fixes each value's ordinal, so reordering changes any stored or compared
     * ordinal.
     */
    PENDING,    // 待结算
    SETTLED,    // 已结算
    WITHDRAWN   // 已提现
}
