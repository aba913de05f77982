package com.melderen.app.ruanjian.data

import com.melderen.app.ruanjian.presentation.parent.MessageType
import java.util.Date
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

object MessageStorage {

    /**
     * Each message gets a fresh UUID by default, so two messages with the same text and time still
     * compare unequal under data-class equality.
     */
    data class ChatMessage(
        val id: String = UUID.randomUUID().toString(),
        val conversationId: String,
        val senderId: String,
        val senderName: String,
        val senderAvatar: String? = null,
        val receiverId: String,
        val receiverName: String,
        val content: String,
        val type: MessageType = MessageType.TEXT,
        val timestamp: Date = Date(),
        val isRead: Boolean = false,
        val status: MessageStatus = MessageStatus.SENT
    )

    enum class MessageStatus {
        SENDING,
        SENT,
        DELIVERED,
        READ,
        FAILED
    }

    data class ChatSession(
        val conversationId: String,
        val participantId: String,
        val participantName: String,
        val participantAvatar: String,
        val lastMessage: String,
        val lastMessageTime: Date,
        val unreadCount: Int = 0,
        val isOnline: Boolean = true
    )

    private val messagesByConversation = ConcurrentHashMap<String, MutableList<ChatMessage>>()
    private val _chatSessions = MutableStateFlow<List<ChatSession>>(emptyList())
    val chatSessions: StateFlow<List<ChatSession>> = _chatSessions.asStateFlow()

    fun getMessages(conversationId: String): List<ChatMessage> {
        /**
         * This returns a copy, so callers never see later additions or read-status changes.
         */
        return messagesByConversation[conversationId]?.toList() ?: emptyList()
    }

    fun addMessage(message: ChatMessage) {
        // The conversation id is the teacher's id, so every message with one teacher lands in one
        // list, whichever side sent it.
        val messages = messagesByConversation.getOrPut(message.conversationId) { mutableListOf() }
        messages.add(message)
        updateChatSession(message)
    }

    fun sendMessage(
        parentId: String,
        parentName: String,
        teacherId: String,
        teacherName: String,
        content: String
    ): ChatMessage {
        val message = ChatMessage(
            conversationId = teacherId,
            senderId = parentId,
            senderName = parentName,
            receiverId = teacherId,
            receiverName = teacherName,
            content = content,
            status = MessageStatus.SENT
        )

        addMessage(message)
        // The reply is only scheduled here, so this method returns before the reply arrives.
        simulateReply(teacherId, teacherName, parentId, parentName)

        return message
    }

    private fun updateChatSession(message: ChatMessage) {
        val sessions = _chatSessions.value.toMutableList()
        val index = sessions.indexOfFirst { it.conversationId == message.conversationId }

        if (index >= 0) {
            val existing = sessions[index]
            sessions[index] = existing.copy(
                lastMessage = message.content,
                lastMessageTime = message.timestamp,
                unreadCount = if (message.senderId == message.conversationId) existing.unreadCount + 1 else existing.unreadCount
            )
        } else {
            sessions.add(
                0,
                ChatSession(
                    conversationId = message.conversationId,
                    participantId = message.receiverId,
                    participantName = message.receiverName,
                    participantAvatar = message.senderAvatar ?: "",
                    lastMessage = message.content,
                    lastMessageTime = message.timestamp,
                    unreadCount = if (message.senderId == message.conversationId) 1 else 0,
                    isOnline = true
                )
            )
        }

        // Sessions are re-sorted newest first on every message, so the most recent conversation
        // always heads the list.
        _chatSessions.value = sessions.sortedByDescending { it.lastMessageTime }
    }

    fun markAsRead(conversationId: String) {
        val messages = messagesByConversation[conversationId]
        messages?.forEach { msg ->
            if (msg.senderId == conversationId && !msg.isRead) {
                // Only the teacher's unread messages change; the parent's own messages keep their
                // status.
                messages[messages.indexOf(msg)] = msg.copy(isRead = true, status = MessageStatus.READ)
            }
        }

        val sessions = _chatSessions.value.toMutableList()
        val index = sessions.indexOfFirst { it.conversationId == conversationId }
        if (index >= 0) {
            sessions[index] = sessions[index].copy(unreadCount = 0)
            // The list is not re-sorted here, because resetting the unread count leaves every time
            // unchanged.
            _chatSessions.value = sessions
        }
    }

    fun getOrCreateConversation(teacherId: String, teacherName: String, teacherAvatar: String): ChatSession {
        val existing = _chatSessions.value.find { it.conversationId == teacherId }
        if (existing != null) {
            return existing
        }

        val newSession = ChatSession(
            conversationId = teacherId,
            participantId = teacherId,
            participantName = teacherName,
            participantAvatar = teacherAvatar,
            lastMessage = "开始聊天",
            lastMessageTime = Date(),
            unreadCount = 0,
            isOnline = true
        )

        val sessions = _chatSessions.value.toMutableList()
        // The new session goes to the front without sorting; the next message sorts the whole
        // list.
        sessions.add(0, newSession)
        _chatSessions.value = sessions

        return newSession
    }

    // Posts a canned teacher reply after a random 1-3 second delay.
    private fun simulateReply(teacherId: String, teacherName: String, parentId: String, parentName: String) {
        GlobalScope.launch {
            // The range is inclusive, so the delay is between 1000 and 3000 ms.
            delay((1000..3000).random().toLong())

            val replies = listOf(
                "收到您的消息，我会尽快回复您。",
                "感谢您的咨询，让我为您详细解答。",
                "您好，很高兴为您服务。",
                "好的，我了解您的需求了。",
                "这个问题很好，让我来为您分析一下。",
                "收到了，我会认真处理的。",
                "明白了，我会按照您的要求去做。"
            )

            val replyMessage = ChatMessage(
                conversationId = teacherId,
                senderId = teacherId,
                senderName = teacherName,
                receiverId = parentId,
                receiverName = parentName,
                content = replies.random(),
                status = MessageStatus.DELIVERED
            )
            addMessage(replyMessage)
        }
    }

    fun clearAll() {
        messagesByConversation.clear()
        // A reply that was scheduled before this call still arrives afterwards and starts a new
        // session.
        _chatSessions.value = emptyList()
    }
}
