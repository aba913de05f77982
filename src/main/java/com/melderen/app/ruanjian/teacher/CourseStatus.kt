package com.melderen.app.ruanjian.teacher

/**
 * Existing comments give Chinese labels, the intended display text for each state.
 */
enum class CourseStatus {
    AVAILABLE,    // 可预约
    BOOKED,       // 已预约
    IN_PROGRESS,  // 进行中
    COMPLETED,    // 已完成
    CANCELLED     // 已取消
}
