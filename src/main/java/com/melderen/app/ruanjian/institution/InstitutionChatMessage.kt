/*
 * Holds one immutable chat message; unless passed in, id defaults to a fresh random UUID and
 * timestamp to the moment of construction.
 */
package com.melderen.app.ruanjian.institution

import java.util.Date
import java.util.UUID

data class InstitutionChatMessage(
    val id: String = UUID.randomUUID().toString(),
    val senderId: String,
    val senderName: String,
    val senderAvatar: String? = null,
    val receiverId: String,
    val content: String,
    val type: InstitutionMessageType = InstitutionMessageType.TEXT,
    val timestamp: Date = Date(),
    val isRead: Boolean = false
)
