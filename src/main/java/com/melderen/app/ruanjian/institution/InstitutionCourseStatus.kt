package com.melderen.app.ruanjian.institution

/**
 * 机构课程状态
 */
enum class InstitutionCourseStatus {
    /**
     * Only the declaration order, not a stored number, fixes each constant's ordinal.
     */
    AVAILABLE,      // 可报名
    FULL,           // 已满
    IN_PROGRESS,    // 进行中
    COMPLETED,      // 已结束
    CANCELLED       // 已取消
}
