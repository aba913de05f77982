/*
 * Holds chat messages and chat sessions for the teacher side in shared in-memory lists. addMessage
 * stores a message and refreshes the matching session's last message, time and unread count, but
 * only for a session that createSessionWithParent has already added. Each session stores the other
 * party's id, with a "parent_" prefix, in its teacherId field.
 */
package com.melderen.app.ruanjian.teacher

import com.melderen.app.ruanjian.presentation.parent.ChatSession
import com.melderen.app.ruanjian.presentation.parent.TeacherChatMessage
import java.util.Date

// 老师会话数据（全局共享）
object TeacherMessageData {
    // 存储所有聊天消息
    private val teacherMessages = mutableListOf<TeacherChatMessage>()
    
    // 老师的会话列表
    private val teacherSessions = mutableListOf<ChatSession>()
    
    // 获取与指定对方相关的聊天消息
    fun getMessages(parentId: String): List<TeacherChatMessage> {
        // Matches messages in either direction and returns a new filtered list, which is empty
        // when nothing matches.
        return teacherMessages.filter { it.senderId == parentId || it.receiverId == parentId }
    }
    
    // 添加聊天消息
    fun addMessage(message: TeacherChatMessage) {
        teacherMessages.add(message)
        // 更新会话列表
        val session = teacherSessions.find {
            // A message matches when either its sender or its receiver equals the session key. A
            // message with no matching session updates no session.
            it.teacherId == message.receiverId || it.teacherId == message.senderId
        }
        if (session != null) {
            val index = teacherSessions.indexOf(session)
            // A sender id that begins with "parent_" raises the unread count by one, so 2 becomes
            // 3. Any other sender resets the count to 0.
            teacherSessions[index] = session.copy(
                lastMessage = message.content,
                lastMessageTime = message.timestamp,
                unreadCount = if (message.senderId.startsWith("parent_")) session.unreadCount + 1 else 0
            )
        }
    }
    
    // 获取所有会话
    fun getSessions(): List<ChatSession> {
        // Returns a copy, so callers can't change the stored list.
        return teacherSessions.toList()
    }
    
    // 创建与家长的新会话（如果不存在）
    fun createSessionWithParent(parentId: String, parentName: String, parentAvatar: String = "") {
        // For parentId "7" the key is "parent_7", and markAsRead needs this prefixed form.
        val teacherId = "parent_$parentId"
        if (teacherSessions.none { it.teacherId == teacherId }) {
            // A new session goes to the front of the list, and an existing key is skipped.
            teacherSessions.add(0, ChatSession(
                teacherId = teacherId,
                teacherName = parentName,
                teacherAvatar = parentAvatar,
                lastMessage = "开始聊天",
                lastMessageTime = Date(),
                unreadCount = 0
            ))
        }
    }
    
    // 标记为已读
    fun markAsRead(parentId: String) {
        // The id is compared as given, with no prefix added.
        val session = teacherSessions.find { it.teacherId == parentId }
        if (session != null) {
            val index = teacherSessions.indexOf(session)
            teacherSessions[index] = session.copy(unreadCount = 0)
        }
    }
}
