package com.melderen.app.ruanjian.network

// DTO for chat session
data class ChatSessionDto(
    val id: Long,
    val otherUserName: String,
    val lastMessage: String? = null,
    val lastMessageTime: String? = null,
    val unreadCount: Int = 0
)
