package com.melderen.app.ruanjian.presentation.parent

import java.util.Date
import java.util.UUID

/**
 * 聊天会话（与老师的对话）
 */
data class ChatSession(
    val id: String = UUID.randomUUID().toString(),
    val teacherId: String,
    val teacherName: String,
    val teacherAvatar: String,
    val lastMessage: String,
    val lastMessageTime: Date,
    val unreadCount: Int = 0,
    val isOnline: Boolean = true
)
