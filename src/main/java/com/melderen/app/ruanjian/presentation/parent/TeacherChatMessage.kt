package com.melderen.app.ruanjian.presentation.parent

import java.util.Date
import java.util.UUID

/**
 * One chat message between a teacher and a parent; the teacher side (TeacherMessageData) and the
 * parent side (MessageData) both keep lists of it.
 */
data class TeacherChatMessage(
    val id: String = UUID.randomUUID().toString(),
    val senderId: String,
    val senderName: String,
    val receiverId: String,
    val content: String,
    val timestamp: Date = Date()
)
