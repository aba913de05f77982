package com.melderen.app.ruanjian.presentation.parent

import java.util.Date

object MessageData {
    private val messages = mutableListOf<TeacherChatMessage>()
    private val sessions = mutableListOf<ChatSession>()

    fun getSessions(): List<ChatSession> = sessions.toList()

    fun getMessages(teacherId: String): List<TeacherChatMessage> = 
        messages.filter { 
            it.senderId == teacherId || it.receiverId == teacherId 
        }

    fun addMessage(message: TeacherChatMessage) {
        messages.add(message)
        // Update session
        val session = sessions.find { 
            it.teacherId == message.receiverId || it.teacherId == message.senderId 
        }
        session?.let {
            val index = sessions.indexOf(it)
            sessions[index] = it.copy(
                lastMessage = message.content,
                lastMessageTime = message.timestamp,
                unreadCount = if (message.senderId == it.teacherId) it.unreadCount + 1 else 0
            )
        }
    }

    fun updateSession(message: TeacherChatMessage) {
        try {
            val index = sessions.indexOfFirst { 
                it.teacherId == message.receiverId || it.teacherId == message.senderId 
            }
            if (index != -1) {
                val session = sessions[index]
                sessions[index] = session.copy(
                    lastMessage = message.content,
                    lastMessageTime = message.timestamp,
                    unreadCount = if (message.senderId == session.teacherId) session.unreadCount + 1 else 0
                )
            }
        } catch (e: Exception) {
            // 忽略会话更新错误
        }
    }

    fun createSessionWithTeacher(teacherId: String, teacherName: String, teacherAvatar: String) {
        if (sessions.none { it.teacherId == teacherId }) {
            sessions.add(0, ChatSession(
                teacherId = teacherId,
                teacherName = teacherName,
                teacherAvatar = teacherAvatar,
                lastMessage = "开始聊天",
                lastMessageTime = Date(),
                unreadCount = 0
            ))
        }
    }

    fun createSessionWithInstitution(institutionId: String, institutionName: String, institutionAvatar: String) {
        val teacherId = "institution_$institutionId"
        if (sessions.none { it.teacherId == teacherId }) {
            sessions.add(0, ChatSession(
                teacherId = teacherId,
                teacherName = institutionName,
                teacherAvatar = institutionAvatar,
                lastMessage = "您好，欢迎咨询我们机构",
                lastMessageTime = Date(),
                unreadCount = 0
            ))
        }
    }

    fun markAsRead(teacherId: String) {
        val session = sessions.find { it.teacherId == teacherId }
        session?.let {
             val index = sessions.indexOf(it)
             if (index != -1) {
                 sessions[index] = it.copy(unreadCount = 0)
             }
        }
    }
}
