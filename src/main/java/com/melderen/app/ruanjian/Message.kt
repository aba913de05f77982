/*
 * Holds one message; timestamp defaults to creation time in epoch milliseconds, and a new message
 * starts unread.
 */
package com.melderen.app.ruanjian

data class Message(
    val id: String,
    val title: String,
    val content: String,
    val sender: String,
    val timestamp: Long = System.currentTimeMillis(),
    val isRead: Boolean = false
)
