package com.melderen.app.ruanjian.message

import android.util.Log
import com.melderen.app.ruanjian.auth.RealAuthManager
import com.melderen.app.ruanjian.data.MessageStorage
import com.melderen.app.ruanjian.network.ApiClient
import com.melderen.app.ruanjian.network.SendMessageRequest
import com.melderen.app.ruanjian.presentation.parent.MessageType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 真实消息服务 - 连接后端实现真实的消息发送和接收
 */
object RealMessageService {

    private const val TAG = "RealMessageService"

    /**
     * SupervisorJob keeps one failed child coroutine, such as a single bad WebSocket message, from
     * cancelling the collector and the other jobs in this scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    // 消息更新事件
    private val _messageUpdates = MutableSharedFlow<MessageUpdate>(
        replay = 0,
        extraBufferCapacity = 100
    )
    val messageUpdates: SharedFlow<MessageUpdate> = _messageUpdates.asSharedFlow()

    // 未读消息数量
    private val _unreadCount = MutableStateFlow(0)
    val unreadCount: StateFlow<Int> = _unreadCount.asStateFlow()

    /**
     * 初始化消息服务
     */
    fun initialize() {
        // 监听WebSocket消息
        scope.launch {
            // The collector is launched before connect() so that messages arriving right after the
            // connection opens are not missed. Calling initialize twice starts a second collector,
            // and every message is then handled twice.
            RealWebSocketManager.messages.collect { message ->
                handleWebSocketMessage(message)
            }
        }

        // 建立WebSocket连接
        RealWebSocketManager.connect()
    }

    /**
     * 发送文本消息
     */
    suspend fun sendMessage(
        receiverId: String,
        receiverName: String,
        content: String,
        messageType: MessageType = MessageType.TEXT
    ): Result<MessageStorage.ChatMessage> = withContext(Dispatchers.IO) {
        try {
            val currentUser = RealAuthManager.getCurrentUser()
                ?: return@withContext Result.failure(Exception("用户未登录"))

            // The message content is written to the debug log.
            Log.d(TAG, "发送消息: $receiverId <- $content")

            // 创建本地消息记录
            val localMessage = MessageStorage.ChatMessage(
                conversationId = receiverId,
                senderId = currentUser.id,
                senderName = currentUser.name,
                receiverId = receiverId,
                receiverName = receiverName,
                content = content,
                type = messageType,
                status = MessageStorage.MessageStatus.SENDING
            )

            // 先保存到本地
            MessageStorage.addMessage(localMessage)
            // tryEmit never suspends. With no replay and a buffer of 100, an update is dropped
            // when subscribers fall 100 behind, and it is lost entirely when nobody is collecting
            // at that moment.
            _messageUpdates.tryEmit(
                MessageUpdate(
                    type = MessageUpdateType.NEW_MESSAGE,
                    message = localMessage
                )
            )

            // 通过WebSocket发送
            val sent = RealWebSocketManager.sendTextMessage(receiverId, content)

            // A true result only means the WebSocket accepted the frame. The message is therefore
            // marked SENT, not DELIVERED.
            if (sent) {
                // 更新消息状态为已发送
                val sentMessage = localMessage.copy(status = MessageStorage.MessageStatus.SENT)
                updateMessageStatus(localMessage.id, MessageStorage.MessageStatus.SENT)
                _messageUpdates.tryEmit(
                    MessageUpdate(
                        type = MessageUpdateType.MESSAGE_SENT,
                        message = sentMessage
                    )
                )

                Log.d(TAG, "消息通过WebSocket发送成功")
                return@withContext Result.success(sentMessage)
            } else {
                // WebSocket发送失败，尝试通过HTTP API
                Log.w(TAG, "WebSocket发送失败，尝试HTTP API")
                // When the WebSocket reports it did not send, the same local message, still in
                // SENDING state, is passed to the HTTP path. That path then moves it to DELIVERED
                // or FAILED, so no second local record is created.
                return@withContext sendMessageViaApi(localMessage, receiverId, content, messageType)
            }

        } catch (e: Exception) {
            Log.e(TAG, "发送消息异常", e)
            // An exception before the HTTP fallback leaves the locally saved message in SENDING
            // state, because no status update runs on this path.
            Result.failure(e)
        }
    }

    /**
     * 通过HTTP API发送消息（降级方案）
     */
    private suspend fun sendMessageViaApi(
        localMessage: MessageStorage.ChatMessage,
        receiverId: String,
        content: String,
        messageType: MessageType
    ): Result<MessageStorage.ChatMessage> {
        return try {
            // Both ids come from receiverId. A receiverId that is not numeric, such as "abc", is
            // sent as 0 for both fields instead of being rejected here.
            val request = SendMessageRequest(
                receiverId = receiverId.toLongOrNull() ?: 0,
                sessionId = receiverId.toLongOrNull() ?: 0,
                content = content,
                messageType = messageType.name
            )

            val response = ApiClient.messageApi.sendMessage(request)

            if (response.isSuccessful) {
                val apiResponse = response.body()
                // A 2xx response alone does not count as success. The body must also be present,
                // report success and carry data, otherwise the message is marked FAILED.
                if (apiResponse != null && apiResponse.success && apiResponse.data != null) {
                    // 更新本地消息状态
                    val updatedMessage = localMessage.copy(
                        status = MessageStorage.MessageStatus.DELIVERED
                    )

                    updateMessageStatus(localMessage.id, MessageStorage.MessageStatus.DELIVERED)
                    _messageUpdates.tryEmit(
                        MessageUpdate(
                            type = MessageUpdateType.MESSAGE_DELIVERED,
                            message = updatedMessage
                        )
                    )

                    Log.d(TAG, "消息通过API发送成功")
                    Result.success(updatedMessage)
                } else {
                    Log.e(TAG, "API响应为空")
                    updateMessageStatus(localMessage.id, MessageStorage.MessageStatus.FAILED)
                    Result.failure(Exception("API响应为空"))
                }
            } else {
                Log.e(TAG, "API发送失败: ${response.code()}")
                updateMessageStatus(localMessage.id, MessageStorage.MessageStatus.FAILED)
                Result.failure(Exception("API发送失败: ${response.code()}"))
            }
        } catch (e: Exception) {
            Log.e(TAG, "API发送异常", e)
            updateMessageStatus(localMessage.id, MessageStorage.MessageStatus.FAILED)
            Result.failure(e)
        }
    }

    /**
     * 获取聊天会话列表
     */
    suspend fun getChatSessions(): Result<List<MessageStorage.ChatSession>> = withContext(Dispatchers.IO) {
        try {
            // 优先从API获取
            val apiResult = getChatSessionsFromApi()

            // Any API failure, including a thrown exception, is answered with local sessions as a
            // success. Callers therefore never see a failure from this method.
            if (apiResult.isSuccess) {
                Log.d(TAG, "从API获取会话列表成功")
                return@withContext apiResult
            }

            // 降级到本地数据
            Log.w(TAG, "API获取失败，使用本地数据")
            val localSessions = MessageStorage.chatSessions.value
            Result.success(localSessions)
        } catch (e: Exception) {
            Log.e(TAG, "获取会话列表异常", e)
            // 最后降级到本地数据
            val localSessions = MessageStorage.chatSessions.value
            Result.success(localSessions)
        }
    }

    /**
     * 从API获取聊天会话列表
     */
    private suspend fun getChatSessionsFromApi(): Result<List<MessageStorage.ChatSession>> {
        return try {
            val response = ApiClient.messageApi.getSessions()

            if (response.isSuccessful) {
                val apiResponse = response.body()
                // A null body, success = false and null data all give the same failure. The caller
                // then falls back to local sessions.
                if (apiResponse == null || !apiResponse.success || apiResponse.data == null) {
                    return Result.failure(Exception("API响应为空"))
                }
                // The conversation id and participantId both come from dto.id. The avatar is left
                // empty and isOnline is always true for sessions built from the API.
                val sessions = apiResponse.data.map { dto ->
                    // 转换DTO到本地模型
                    MessageStorage.ChatSession(
                        conversationId = dto.id.toString(),
                        participantId = dto.id.toString(),
                        participantName = dto.otherUserName,
                        participantAvatar = "",
                        lastMessage = dto.lastMessage ?: "",
                        lastMessageTime = parseTime(dto.lastMessageTime),
                        unreadCount = dto.unreadCount,
                        isOnline = true
                    )
                }

                Result.success(sessions)
            } else {
                Result.failure(Exception("API请求失败: ${response.code()}"))
            }
        } catch (e: Exception) {
            Log.e(TAG, "API获取会话异常", e)
            Result.failure(e)
        }
    }

    /**
     * 获取聊天历史记录
     */
    suspend fun getChatHistory(
        conversationId: String,
        page: Int = 0,
        size: Int = 50
    ): Result<List<MessageStorage.ChatMessage>> = withContext(Dispatchers.IO) {
        try {
            // 优先从API获取
            val apiResult = getChatHistoryFromApi(conversationId, page, size)

            // Local messages are served as a success whenever the API result fails, so an empty
            // list can mean either no history or an unavailable API.
            if (apiResult.isSuccess) {
                Log.d(TAG, "从API获取聊天历史成功")
                return@withContext apiResult
            }

            // 降级到本地数据
            Log.w(TAG, "API获取失败，使用本地数据")
            val localMessages = MessageStorage.getMessages(conversationId)
            Result.success(localMessages)
        } catch (e: Exception) {
            Log.e(TAG, "获取聊天历史异常", e)
            // 最后降级到本地数据
            val localMessages = MessageStorage.getMessages(conversationId)
            Result.success(localMessages)
        }
    }

    /**
     * 从API获取聊天历史
     */
    private suspend fun getChatHistoryFromApi(
        conversationId: String,
        page: Int,
        size: Int
    ): Result<List<MessageStorage.ChatMessage>> {
        return try {
            // A conversationId that is not numeric fails before any request is made.
            // getChatHistory then returns the local messages for that id instead.
            val sessionId = conversationId.toLongOrNull() ?: return Result.failure(Exception("无效的会话ID"))

            val response = ApiClient.messageApi.getChatHistory(
                sessionId = sessionId,
                page = page,
                size = size
            )

            if (response.isSuccessful) {
                val apiResponse = response.body()
                if (apiResponse == null || !apiResponse.success || apiResponse.data == null) {
                    return Result.failure(Exception("API响应为空"))
                }
                // MessageType.valueOf throws for any type name the enum lacks. The catch below
                // turns that into a failure for the whole page, which sends the caller to local
                // data.
                val messages = apiResponse.data.map { dto ->
                    // 转换DTO到本地模型
                    MessageStorage.ChatMessage(
                        id = dto.id.toString(),
                        conversationId = conversationId,
                        senderId = dto.senderId.toString(),
                        senderName = dto.senderName,
                        receiverId = "",
                        receiverName = "",
                        content = dto.content,
                        type = MessageType.valueOf(dto.messageType),
                        timestamp = parseTime(dto.createdAt),
                        status = MessageStorage.MessageStatus.DELIVERED
                    )
                }

                // 保存到本地
                messages.forEach { message ->
                    MessageStorage.addMessage(message)
                }

                Result.success(messages)
            } else {
                Result.failure(Exception("API请求失败: ${response.code()}"))
            }
        } catch (e: Exception) {
            Log.e(TAG, "API获取聊天历史异常", e)
            Result.failure(e)
        }
    }

    /**
     * 标记消息为已读
     */
    suspend fun markMessagesAsRead(conversationId: String): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            Log.d(TAG, "标记消息为已读: $conversationId")

            // 更新本地存储
            MessageStorage.markAsRead(conversationId)

            // 发送已读通知到服务器
            RealWebSocketManager.sendMessage(
                type = "MARK_READ",
                receiverId = conversationId,
                content = "",
                extra = mapOf("conversationId" to conversationId)
            )

            // 更新未读计数
            updateUnreadCount()

            Result.success(Unit)
        } catch (e: Exception) {
            Log.e(TAG, "标记已读异常", e)
            Result.failure(e)
        }
    }

    /**
     * 处理WebSocket消息
     */
    private fun handleWebSocketMessage(wsMessage: RealWebSocketManager.WebSocketMessage) {
        // Each incoming message is handled in its own coroutine, so handling order across messages
        // is not guaranteed.
        scope.launch {
            try {
                when (wsMessage.type) {
                    "TEXT" -> {
                        // 收到文本消息
                        val senderName = wsMessage.extra["senderName"] as? String ?: "未知用户"
                        // An incoming text is filed under the sender's id. Replies from
                        // sendMessage are filed under receiverId, so both sides of a chat with one
                        // user share one conversationId.
                        val receiverId = wsMessage.receiverId ?: ""
                        val message = MessageStorage.ChatMessage(
                            conversationId = wsMessage.senderId,  // 使用 senderId 作为 conversationId
                            senderId = wsMessage.senderId,
                            senderName = senderName,
                            receiverId = receiverId,
                            receiverName = "",
                            content = wsMessage.content,
                            type = MessageType.TEXT,
                            timestamp = Date(wsMessage.timestamp),
                            status = MessageStorage.MessageStatus.DELIVERED
                        )

                        // 保存到本地
                        MessageStorage.addMessage(message)

                        // 通知UI更新
                        _messageUpdates.tryEmit(
                            MessageUpdate(
                                type = MessageUpdateType.NEW_MESSAGE,
                                message = message
                            )
                        )

                        // 更新未读数量
                        updateUnreadCount()

                        Log.d(TAG, "收到新消息: ${wsMessage.senderId} -> ${wsMessage.content}")
                    }

                    "SYSTEM" -> {
                        // 系统消息
                        handleSystemMessage(wsMessage)
                    }

                    "DELIVERED" -> {
                        // 消息已送达确认
                        val messageId = wsMessage.extra["messageId"] as? String
                        // Acknowledgements without a String messageId are ignored silently.
                        messageId?.let {
                            updateMessageStatus(it, MessageStorage.MessageStatus.DELIVERED)
                        }
                    }

                    "READ" -> {
                        // 消息已读确认
                        val messageId = wsMessage.extra["messageId"] as? String
                        messageId?.let {
                            updateMessageStatus(it, MessageStorage.MessageStatus.READ)
                        }
                    }

                    else -> {
                        Log.d(TAG, "收到未处理的WebSocket消息类型: ${wsMessage.type}")
                    }
                }
            } catch (e: Exception) {
                Log.e(TAG, "处理WebSocket消息异常", e)
            }
        }
    }

    /**
     * 处理系统消息
     */
    private fun handleSystemMessage(wsMessage: RealWebSocketManager.WebSocketMessage) {
        Log.d(TAG, "收到系统消息: ${wsMessage.content}")
    }

    /**
     * 更新消息状态
     */
    private fun updateMessageStatus(messageId: String, status: MessageStorage.MessageStatus) {
        Log.d(TAG, "更新消息状态: $messageId -> $status")
    }

    /**
     * 更新未读消息数量
     */
    private fun updateUnreadCount() {
        // The total is recomputed from the stored sessions rather than incremented. This makes it
        // correct even if two updates overlap.
        scope.launch {
            try {
                val sessions = MessageStorage.chatSessions.value
                // For example, sessions with 2, 0 and 5 unread give a total of 7.
                val totalUnread = sessions.sumOf { it.unreadCount }
                _unreadCount.value = totalUnread

                Log.d(TAG, "未读消息数量: $totalUnread")
            } catch (e: Exception) {
                Log.e(TAG, "更新未读数量异常", e)
            }
        }
    }

    /**
     * 解析时间字符串
     */
    private fun parseTime(timeString: String?): Date {
        // Null or blank input yields the current time rather than failing.
        if (timeString.isNullOrBlank()) return Date()

        return try {
            // The format has no zone and no fractional seconds and is read in the device's default
            // zone. For example, "2024-01-02T03:04:05" parses, while trailing characters after the
            // seconds are ignored by parse. A new formatter is created per call because
            // SimpleDateFormat is not thread-safe.
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(timeString) ?: Date()
        } catch (e: Exception) {
            Log.w(TAG, "时间解析失败: $timeString", e)
            Date()
        }
    }

    /**
     * 获取未读消息数量
     */
    fun getUnreadMessagesCount(): Int {
        return _unreadCount.value
    }

    /**
     * 重新连接WebSocket
     */
    fun reconnect() {
        RealWebSocketManager.reset()
    }

    /**
     * 清理资源
     */
    fun cleanup() {
        // Once the scope is cancelled, later launches on it do nothing. initialize cannot restart
        // collection after cleanup.
        scope.cancel()
        RealWebSocketManager.cleanup()
    }

    /**
     * 消息更新事件
     */
    data class MessageUpdate(
        val type: MessageUpdateType,
        val message: MessageStorage.ChatMessage
    )

    /**
     * 消息更新类型
     */
    enum class MessageUpdateType {
        NEW_MESSAGE,        // 新消息
        MESSAGE_SENT,       // 消息已发送
        MESSAGE_DELIVERED,  // 消息已送达
        MESSAGE_READ       // 消息已读
    }
}
