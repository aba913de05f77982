/*
 * Holds one chat message with a generated id, the creation time and a sending status as defaults,
 * and formats its time and date labels from the timestamp on first access, then caches them.
 */
package com.melderen.app.ruanjian.presentation.parent

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * 消息数据结构
 */
data class CommercialMessage(
    val id: String = UUID.randomUUID().toString(),
    val content: String,
    val senderId: String,
    val senderName: String,
    val receiverId: String,
    val timestamp: Long = System.currentTimeMillis(),
    val messageType: MessageType = MessageType.TEXT,
    val status: MessageStatus = MessageStatus.SENDING,
    val isFromMe: Boolean = false
) {
    /**
     * Uses the default locale, so a message sent at 14:05 local time shows "14:05".
     */
    val timeString: String by lazy {
        SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(timestamp))
    }
    
    val dateString: String by lazy {
        SimpleDateFormat("MM月dd日", Locale.getDefault()).format(Date(timestamp))
    }
}
