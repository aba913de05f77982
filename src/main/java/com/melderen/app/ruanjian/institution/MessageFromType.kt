package com.melderen.app.ruanjian.institution

/**
 * 消息来源类型枚举
 */
enum class MessageFromType {
    /**
     * SYSTEM here names a sender, distinct from MessageType.SYSTEM and MessageDisplayType.SYSTEM.
     */
    PARENT,     // 家长
    STUDENT,    // 学生
    SYSTEM,     // 系统
    ADMIN       // 管理员
}
