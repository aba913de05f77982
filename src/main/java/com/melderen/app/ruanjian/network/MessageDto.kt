package com.melderen.app.ruanjian.network

// DTO for chat message
data class MessageDto(
    val id: Long,
    val senderId: Long,
    val senderName: String,
    val content: String,
    val messageType: String,
    val createdAt: String?
)
