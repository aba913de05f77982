/*
 * Holds one parent chat session summary: last message text, timestamp, unread count and online
 * flag; id defaults to a random UUID.
 */
package com.melderen.app.ruanjian.institution

import java.util.Date
import java.util.UUID

data class InstitutionChatSession(
    val id: String = UUID.randomUUID().toString(),
    val parentId: String,
    val parentName: String,
    val parentAvatar: String,
    val studentName: String,
    val lastMessage: String,
    val timestamp: Date,
    val unreadCount: Int = 0,
    val isOnline: Boolean = true,
    val demandId: String? = null
)
