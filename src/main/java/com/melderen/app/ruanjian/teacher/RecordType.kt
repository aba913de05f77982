package com.melderen.app.ruanjian.teacher

// 记录类型
enum class RecordType {
    /**
     * Marks whether a record's duration was entered by hand or measured by the timer.
     */
    MANUAL,     // 手动记录
    AUTO_TIMER  // 自动计时
}
