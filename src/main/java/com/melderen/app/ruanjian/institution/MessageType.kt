package com.melderen.app.ruanjian.institution

/**
 * Constant names feed valueOf and name(), so renaming one changes stored or parsed values.
 */
enum class MessageType {
    TEXT,           // 文字消息
    IMAGE,          // 图片消息
    VOICE,          // 语音消息
    SYSTEM,         // 系统消息
    NOTIFICATION    // 通知消息
}
