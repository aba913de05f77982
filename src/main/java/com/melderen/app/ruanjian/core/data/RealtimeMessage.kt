package com.melderen.app.ruanjian.core.data

/**
 * 实时消息数据类
 */
data class RealtimeMessage(
    val id: String,
    val type: MessageType,
    val content: String,
    val senderId: String,
    val receiverId: String? = null,
    val timestamp: Long,
    val extra: Map<String, Any> = emptyMap()
)
