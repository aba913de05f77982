package com.melderen.app.ruanjian.presentation.parent

import java.util.Date
import java.util.UUID

/**
 * 算命消息数据类
 */
data class FortuneMessage(
    val id: String = UUID.randomUUID().toString(),
    val content: String,
    val isUser: Boolean = false,
    val timestamp: Date = Date(),
    val isTyping: Boolean = false
)
