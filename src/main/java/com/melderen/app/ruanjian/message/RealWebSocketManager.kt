/*
 * Keeps one app-wide OkHttp WebSocket connection, publishing its lifecycle as a state flow and
 * incoming JSON frames and error text as shared flows. connect() checks privacy consent and the
 * current state, then on the IO scope builds a client and a request with an optional bearer token.
 * From then on, the listener callbacks drive the state: they send an AUTH frame on open and call
 * scheduleReconnect on failure or on any close code other than 1000. Reconnects back off linearly
 * and stop at the attempt limit or when consent is missing. Sending serializes a WebSocketMessage
 * with Gson and succeeds only while CONNECTED with a logged-in user.
 */
package com.melderen.app.ruanjian.message

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.melderen.app.ruanjian.auth.RealAuthManager
import com.melderen.app.ruanjian.network.ApiConfig
import com.melderen.app.ruanjian.privacy.PrivacyComplianceManager
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * 真实的WebSocket连接管理器
 */
object RealWebSocketManager {
    private const val TAG = "RealWebSocketManager"
    
    // WebSocket服务器地址
    private val WEBSOCKET_URL get() = ApiConfig.WEBSOCKET_URL
    
    // Gson实例
    private val gson = Gson()
    
    // 协程作用域
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    
    // WebSocket实例
    private var webSocket: WebSocket? = null
    
    // 连接状态
    enum class ConnectionState {
        DISCONNECTED, CONNECTING, CONNECTED, RECONNECTING, FAILED
    }
    
    // 状态流
    private val _connectionState = MutableStateFlow(ConnectionState.DISCONNECTED)
    val connectionState: StateFlow<ConnectionState> = _connectionState.asStateFlow()
    
    // 消息接收流
    private val _messages = MutableSharedFlow<WebSocketMessage>(extraBufferCapacity = 100)
    /**
     * The 100 extra slots let tryEmit from the listener thread succeed without suspending; if
     * subscribers exist and the buffer is full, tryEmit fails and the frame is dropped because the
     * result is ignored.
     */
    val messages: SharedFlow<WebSocketMessage> = _messages.asSharedFlow()
    
    // 错误信息流
    private val _errors = MutableSharedFlow<String>(extraBufferCapacity = 10)
    /**
     * Same rule as messages, but with only 10 buffered error strings.
     */
    val errors: SharedFlow<String> = _errors.asSharedFlow()
    
    // 重连配置
    private var reconnectAttempts = 0
    /**
     * With the linear delay below, five attempts wait 2, 4, 6, 8 and 10 seconds before giving up.
     */
    private val maxReconnectAttempts = 5
    /**
     * Held so that disconnect and a newer scheduleReconnect can cancel a pending delayed
     * reconnect.
     */
    private var reconnectJob: Job? = null
    
    /**
     * WebSocket消息类
     */
    data class WebSocketMessage(
        val type: String, // "TEXT", "SYSTEM", "JOIN_ROOM", "LEAVE_ROOM", "AUTH"
        val senderId: String,
        val receiverId: String?,
        val content: String,
        val timestamp: Long,
        val extra: Map<String, Any?> = emptyMap()
    )
    
    /**
     * 连接到WebSocket服务器
     */
    @Synchronized
    fun connect() {
        // 检查隐私合规状态
        if (!PrivacyComplianceManager.canMakeNetworkRequest()) {
            // Marks the state FAILED without scheduling a reconnect, so nothing retries until
            // connect is called again.
            Log.w(TAG, "WebSocket连接失败：用户尚未同意隐私政策")
            _connectionState.value = ConnectionState.FAILED
            _errors.tryEmit("需要先同意隐私政策才能建立网络连接")
            return
        }
        
        // 防止重复连接
        if (_connectionState.value == ConnectionState.CONNECTING || 
            _connectionState.value == ConnectionState.CONNECTED) {
            // Only CONNECTING and CONNECTED are rejected; RECONNECTING must pass, because
            // scheduleReconnect calls connect while in that state.
            Log.d(TAG, "WebSocket已连接或正在连接中")
            return
        }
        
        _connectionState.value = ConnectionState.CONNECTING
        scope.launch {
            try {
                Log.d(TAG, "开始连接WebSocket: $WEBSOCKET_URL")
                
                // 获取认证token
                val token = RealAuthManager.getToken()
                
                // 创建OkHttp客户端
                val client = createOkHttpClient()
                
                // 创建请求
                val request = Request.Builder()
                    .url(WEBSOCKET_URL)
                    .apply {
                        // 添加认证头
                        if (token != null) {
                            // With no token the request carries no Authorization header, but the
                            // connection is still attempted.
                            addHeader("Authorization", "Bearer $token")
                        }
                    }
                    .build()
                
                // 创建WebSocket连接
                webSocket = client.newWebSocket(request, createWebSocketListener())
                
            } catch (e: Exception) {
                Log.e(TAG, "WebSocket连接失败", e)
                _connectionState.value = ConnectionState.FAILED
                _errors.tryEmit("连接失败: ${e.message}")
                // Exceptions while building the client or request count as a failed attempt and go
                // through the same capped reconnect path.
                scheduleReconnect()
            }
        }
    }
    
    /**
     * 断开WebSocket连接
     */
    fun disconnect() {
        Log.d(TAG, "主动断开WebSocket连接")
        // Cancelling first stops a pending delayed reconnect from calling connect after this
        // teardown.
        reconnectJob?.cancel()
        // 1000 is the normal-closure code, the same code onClosed excludes from reconnecting.
        webSocket?.close(1000, "客户端主动断开")
        webSocket = null
        _connectionState.value = ConnectionState.DISCONNECTED
        // Resetting the counter gives later failures the full five attempts again.
        reconnectAttempts = 0
    }
    
    /**
     * 发送消息
     */
    fun sendMessage(
        type: String,
        receiverId: String?,
        content: String,
        extra: Map<String, Any?> = emptyMap()
    ): Boolean {
        // The login check runs before the connection check, so a logged-out user gets false even
        // when connected.
        val currentUser = RealAuthManager.getCurrentUser() ?: run {
            Log.w(TAG, "用户未登录，无法发送消息")
            return false
        }
        
        if (_connectionState.value != ConnectionState.CONNECTED) {
            Log.w(TAG, "WebSocket未连接，无法发送消息")
            return false
        }
        
        val message = WebSocketMessage(
            type = type,
            senderId = currentUser.id,
            receiverId = receiverId,
            content = content,
            timestamp = System.currentTimeMillis(),
            extra = extra
        )
        
        return try {
            val json = gson.toJson(message)
            // OkHttp's send returns false when the socket is closing or closed or its outgoing
            // queue is full; a null socket also yields false.
            val success = webSocket?.send(json) ?: false
            
            if (success) {
                Log.d(TAG, "消息发送成功: $type -> $receiverId")
            } else {
                Log.w(TAG, "消息发送失败")
            }
            
            success
        } catch (e: Exception) {
            Log.e(TAG, "消息发送异常", e)
            false
        }
    }
    
    /**
     * 发送聊天消息
     */
    fun sendTextMessage(receiverId: String, content: String): Boolean {
        return sendMessage("TEXT", receiverId, content)
    }
    
    /**
     * 发送系统通知
     */
    fun sendSystemNotification(receiverId: String?, content: String): Boolean {
        return sendMessage("SYSTEM", receiverId, content)
    }
    
    /**
     * 加入聊天室
     */
    fun joinChatRoom(roomId: String): Boolean {
        // The room id travels as content with a null receiver; leaveChatRoom uses the same shape.
        return sendMessage("JOIN_ROOM", null, roomId)
    }
    
    /**
     * 离开聊天室
     */
    fun leaveChatRoom(roomId: String): Boolean {
        return sendMessage("LEAVE_ROOM", null, roomId)
    }
    
    private fun createWebSocketListener(): WebSocketListener {
        return object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                Log.d(TAG, "WebSocket连接已建立")
                _connectionState.value = ConnectionState.CONNECTED
                // A successful open restarts the attempt count, so the backoff begins at 2 seconds
                // after the next drop.
                reconnectAttempts = 0
                
                // 发送认证消息
                val currentUser = RealAuthManager.getCurrentUser()
                if (currentUser != null) {
                    // The state was set to CONNECTED just above, so this AUTH frame passes
                    // sendMessage's connection guard; it carries the user id as content and the
                    // role in extra.
                    sendMessage("AUTH", null, currentUser.id, mapOf(
                        "role" to currentUser.role
                    ))
                }
            }
            
            override fun onMessage(webSocket: WebSocket, text: String) {
                try {
                    // Malformed JSON lands in the first catch, which echoes the raw text into the
                    // errors flow.
                    Log.d(TAG, "收到WebSocket消息: $text")
                    
                    // 解析消息
                    val message = gson.fromJson(text, WebSocketMessage::class.java)
                    
                    // 发送到消息流
                    _messages.tryEmit(message)
                    
                } catch (e: JsonSyntaxException) {
                    Log.e(TAG, "解析WebSocket消息失败", e)
                    _errors.tryEmit("消息解析失败: $text")
                } catch (e: Exception) {
                    Log.e(TAG, "处理WebSocket消息异常", e)
                    _errors.tryEmit("消息处理异常: ${e.message}")
                }
            }
            
            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                Log.d(TAG, "WebSocket连接正在关闭: $code - $reason")
            }
            
            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                Log.d(TAG, "WebSocket连接已关闭: $code - $reason")
                // Every close moves to DISCONNECTED; only codes other than 1000 then trigger a
                // reconnect.
                _connectionState.value = ConnectionState.DISCONNECTED
                
                // 如果不是正常关闭，则尝试重连
                if (code != 1000) {
                    scheduleReconnect()
                }
            }
            
            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                Log.e(TAG, "WebSocket连接失败", t)
                // Failures during the handshake and after the socket is open both end here, so
                // both count against the reconnect limit.
                _connectionState.value = ConnectionState.FAILED
                _errors.tryEmit("连接失败: ${t.message}")
                scheduleReconnect()
            }
        }
    }
    
    /**
     * 安排重连
     */
    private fun scheduleReconnect() {
        // 检查隐私合规状态，如果未同意则停止重连
        if (!PrivacyComplianceManager.canMakeNetworkRequest()) {
            Log.w(TAG, "重连失败：用户尚未同意隐私政策，停止重连尝试")
            _connectionState.value = ConnectionState.FAILED
            return
        }
        
        // The counter is checked here but incremented inside the job, so five jobs can start
        // before this check returns early.
        if (reconnectAttempts >= maxReconnectAttempts) {
            Log.w(TAG, "达到最大重连次数，停止重连")
            _connectionState.value = ConnectionState.FAILED
            return
        }
        
        reconnectJob?.cancel()
        reconnectJob = scope.launch {
            // Example: attempt 1 waits min(2000, 30000) = 2000 ms and attempt 5 waits 10000 ms;
            // the 30-second cap is never reached with a limit of five.
            reconnectAttempts++
            val delay = minOf(reconnectAttempts * 2000L, 30000L) // 线性递增，最多30秒
            
            Log.d(TAG, "将在${delay}ms后进行第${reconnectAttempts}次重连")
            // Setting RECONNECTING lets the check after the delay detect whether another path
            // changed the state meanwhile.
            _connectionState.value = ConnectionState.RECONNECTING
            
            // After waiting, connect runs only if the state is still RECONNECTING and consent
            // still holds; otherwise the else branch handles it.
            delay(delay)
            
            // 重连前再次检查隐私合规状态
            if (_connectionState.value == ConnectionState.RECONNECTING && 
                PrivacyComplianceManager.canMakeNetworkRequest()) {
                Log.d(TAG, "开始第${reconnectAttempts}次重连")
                connect()
            } else {
                Log.w(TAG, "重连被取消：隐私政策状态不符合要求")
                // compareAndSet turns the state into FAILED only if it is still RECONNECTING,
                // leaving a state set elsewhere untouched.
                _connectionState.compareAndSet(ConnectionState.RECONNECTING, ConnectionState.FAILED)
            }
        }
    }
    
    /**
     * 创建OkHttp客户端
     */
    private fun createOkHttpClient(): OkHttpClient {
        // A new client is built on every connect; a read timeout of 0 disables it, so an idle open
        // socket is not timed out.
        return OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(0, TimeUnit.SECONDS) // WebSocket读超时为0
            .writeTimeout(10, TimeUnit.SECONDS)
            .build()
    }
    
    /**
     * 检查连接状态
     */
    fun isConnected(): Boolean = _connectionState.value == ConnectionState.CONNECTED
    
    /**
     * 重置连接
     */
    fun reset() {
        // disconnect already zeroes the counter and cancels the pending reconnect; the fresh
        // connect follows after one second.
        disconnect()
        reconnectAttempts = 0
        scope.launch {
            delay(1000)
            connect()
        }
    }
    
    /**
     * 清理资源
     */
    fun cleanup() {
        // Cancelling the scope stops the launched work, including the reconnect job; disconnect
        // then closes the socket and marks the state DISCONNECTED.
        scope.cancel()
        disconnect()
    }
}
