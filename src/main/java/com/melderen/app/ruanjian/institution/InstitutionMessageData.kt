/*
 * Holds an in-memory, pre-seeded set of chat sessions between the institution and parents, plus
 * the messages they exchanged. Each session is one summary per parent: last message, time and
 * unread count. Messages are kept in one flat list and filtered by parent when read. addMessage
 * stores a message and also refreshes the matching session. createSessionWithParent and markAsRead
 * change sessions only.
 */
package com.melderen.app.ruanjian.institution

import java.util.Date

object InstitutionMessageData {
    /**
     * Sessions are never edited in place: updates build a copy and write it back at the same
     * index, so list order only changes when a new session is put at the front.
     */
    private val sessions = mutableListOf<InstitutionChatSession>()
    private val messages = mutableListOf<InstitutionChatMessage>()
    
    /**
     * Seed times are millisecond offsets back from the first use of this object: 1800000 is 30
     * minutes and 18000000 is 5 hours. Each session's time and text match its parent's newest
     * seeded message.
     */
    init {
        sessions.addAll(listOf(
            InstitutionChatSession(parentId = "parent_001", parentName = "李妈妈", parentAvatar = "", studentName = "李小明", lastMessage = "想了解一下贵机构的数学辅导课程", timestamp = Date(System.currentTimeMillis() - 1800000), unreadCount = 2, demandId = "demand_001"),
            InstitutionChatSession(parentId = "parent_002", parentName = "王爸爸", parentAvatar = "", studentName = "王小红", lastMessage = "孩子的英语成绩需要提升", timestamp = Date(System.currentTimeMillis() - 7200000), unreadCount = 0, demandId = "demand_002"),
            InstitutionChatSession(parentId = "parent_003", parentName = "张妈妈", parentAvatar = "", studentName = "张小华", lastMessage = "什么时候可以安排试听课？", timestamp = Date(System.currentTimeMillis() - 18000000), unreadCount = 1, demandId = "demand_003")
        ))
        
        messages.addAll(listOf(
            InstitutionChatMessage(senderId = "parent_001", senderName = "李妈妈", receiverId = "institution_001", content = "您好，我想了解一下贵机构的数学辅导课程", timestamp = Date(System.currentTimeMillis() - 3600000)),
            InstitutionChatMessage(senderId = "institution_001", senderName = "安适教育", receiverId = "parent_001", content = "您好！我们机构有专业的数学辅导团队，可以为孩子提供个性化的教学方案", timestamp = Date(System.currentTimeMillis() - 3000000)),
            InstitutionChatMessage(senderId = "parent_001", senderName = "李妈妈", receiverId = "institution_001", content = "孩子现在高一，数学基础比较薄弱，需要重点补习", timestamp = Date(System.currentTimeMillis() - 2400000)),
            InstitutionChatMessage(senderId = "institution_001", senderName = "安适教育", receiverId = "parent_001", content = "我们有专门针对高一数学的课程，可以先安排一次免费试听课", timestamp = Date(System.currentTimeMillis() - 2100000)),
            InstitutionChatMessage(senderId = "parent_001", senderName = "李妈妈", receiverId = "institution_001", content = "想了解一下贵机构的数学辅导课程", timestamp = Date(System.currentTimeMillis() - 1800000)),
            InstitutionChatMessage(senderId = "parent_002", senderName = "王爸爸", receiverId = "institution_001", content = "孩子初三了，英语成绩一直不理想", timestamp = Date(System.currentTimeMillis() - 10800000)),
            InstitutionChatMessage(senderId = "institution_001", senderName = "安适教育", receiverId = "parent_002", content = "我们有专业的英语老师，可以帮助孩子提升英语成绩", timestamp = Date(System.currentTimeMillis() - 9000000)),
            InstitutionChatMessage(senderId = "parent_002", senderName = "王爸爸", receiverId = "institution_001", content = "孩子的英语成绩需要提升", timestamp = Date(System.currentTimeMillis() - 7200000)),
            InstitutionChatMessage(senderId = "parent_003", senderName = "张妈妈", receiverId = "institution_001", content = "什么时候可以安排试听课？", timestamp = Date(System.currentTimeMillis() - 18000000))
        ))
    }
    
    /**
     * Hands out a copy, so callers cannot add or remove sessions behind this object.
     */
    fun getSessions(): List<InstitutionChatSession> = sessions.toList()
    
    fun getMessages(parentId: String): List<InstitutionChatMessage> {
        // Matches either direction, so both sides of the conversation come back in insertion
        // order, not sorted by time; an unknown id gives an empty list.
        return messages.filter { it.senderId == parentId || it.receiverId == parentId }
    }
    
    fun addMessage(message: InstitutionChatMessage) {
        messages.add(message)
        // Only the first session matching sender or receiver is updated; with no match the message
        // is still stored but no session is created.
        val session = sessions.find { it.parentId == message.receiverId || it.parentId == message.senderId }
        session?.let {
            val index = sessions.indexOf(it)
            // A message from any sender other than institution_001 adds one unread; an institution
            // message clears the count. For example, a parent_003 message takes 1 to 2, and a
            // reply then resets it to 0.
            sessions[index] = it.copy(
                lastMessage = message.content,
                timestamp = message.timestamp,
                unreadCount = if (message.senderId != "institution_001") it.unreadCount + 1 else 0
            )
        }
    }
    
    fun createSessionWithParent(parentId: String, parentName: String, studentName: String, demandId: String? = null) {
        val existingSession = sessions.find { it.parentId == parentId }
        // Repeat calls for the same parent do nothing, so an existing session keeps its names and
        // demandId; a new session goes first and adds no message.
        if (existingSession == null) {
            sessions.add(0, InstitutionChatSession(
                parentId = parentId,
                parentName = parentName,
                parentAvatar = "",
                studentName = studentName,
                lastMessage = "开始聊天",
                timestamp = Date(),
                unreadCount = 0,
                demandId = demandId
            ))
        }
    }
    
    fun markAsRead(parentId: String) {
        val session = sessions.find { it.parentId == parentId }
        session?.let {
            val index = sessions.indexOf(it)
            sessions[index] = it.copy(unreadCount = 0)
        }
    }
}
