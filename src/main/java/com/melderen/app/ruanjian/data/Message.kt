/*
 * Holds a message's fields; starts unread, with no avatar resource unless given.
 */
package com.melderen.app.ruanjian.data

data class Message(
    val id: String,
    val title: String,
    val content: String,
    val time: String,
    val type: String,
    val isRead: Boolean = false,
    val avatarResId: Int? = null
)
