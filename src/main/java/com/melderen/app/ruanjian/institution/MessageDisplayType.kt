package com.melderen.app.ruanjian.institution

/**
 * Classifies a message's purpose, separately from MessageType, which describes its content format.
 */
enum class MessageDisplayType {
    SYSTEM,      // 系统消息
    PARENT_INQUIRY,  // 家长咨询
    STUDENT_ENROLLMENT,  // 学生报名
    TEACHER_APPLICATION,  // 教师申请
    COMPLAINT    // 投诉
}
