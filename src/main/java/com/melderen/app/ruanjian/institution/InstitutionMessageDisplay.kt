package com.melderen.app.ruanjian.institution

/**
 * Display-ready message row: timestamp is already a formatted string, and relatedId is null when
 * the message points to nothing.
 */
data class InstitutionMessageDisplay(
    val id: String,
    val type: MessageDisplayType,
    val title: String,
    val content: String,
    val senderId: String,
    val senderName: String,
    val senderAvatar: String,
    val timestamp: String,
    val isRead: Boolean,
    val isImportant: Boolean,
    val relatedId: String?
)
