package com.melderen.app.ruanjian.institution

import java.util.Date

/**
 * 消息实体
 */
data class InstitutionMessage(
    val id: String = "",
    val institutionId: String = "",
    val fromId: String = "",
    val fromName: String = "",
    val fromType: MessageFromType = MessageFromType.PARENT,
    val content: String = "",
    val type: MessageType = MessageType.TEXT,
    val timestamp: Date = Date(),
    val isRead: Boolean = false
)
