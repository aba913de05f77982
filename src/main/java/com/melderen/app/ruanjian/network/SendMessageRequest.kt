/*
 * Body for sending a chat message; messageType defaults to TEXT when it is omitted.
 */
package com.melderen.app.ruanjian.network

data class SendMessageRequest(
    val sessionId: Long,
    val receiverId: Long,
    val content: String,
    val messageType: String = "TEXT"
)
