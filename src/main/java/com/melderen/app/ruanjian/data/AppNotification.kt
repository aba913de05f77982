/*
 * Holds one notification's text, type and priority. It defaults to unread, and its timestamp
 * defaults to the construction time in epoch milliseconds.
 */
package com.melderen.app.ruanjian.data

data class AppNotification(
    val id: String,
    val title: String,
    val content: String,
    val type: NotificationType,
    val priority: NotificationPriority = NotificationPriority.NORMAL,
    val timestamp: Long = System.currentTimeMillis(),
    val isRead: Boolean = false,
    val userId: String? = null,
    val extraData: Map<String, Any> = emptyMap()
)
