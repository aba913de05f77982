/*
 * Sends messages within the process through one shared flow. Both sendMessage and the mock system
 * loop emit into it, and observeMessages exposes it read-only. The flow is created with default
 * settings, so it has no replay or buffer. Each emit therefore waits until every current collector
 * has taken the message, and a message sent while nothing collects is lost.
 */
package com.melderen.app.ruanjian.core.data

import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

object RealtimeManager {
    
    private val messageFlow = MutableSharedFlow<RealtimeMessage>()
    
    suspend fun sendMessage(message: RealtimeMessage) {
        // A simulated delay of 100 before the message is emitted.
        DataManager.simulateNetworkDelay(100)
        messageFlow.emit(message)
    }
    
    fun observeMessages(): Flow<RealtimeMessage> = messageFlow.asSharedFlow()
    
    /**
     * Each call launches another endless loop, so calling it twice doubles the message rate.
     */
    fun startMockSystemMessages() {
        CoroutineScope(Dispatchers.IO).launch {
            while (true) {
                // The loop waits 30 to 120 seconds between messages.
                delay(Random.nextLong(30000, 120000))
                val mockMessage = RealtimeMessage(
                    id = "msg_" + System.currentTimeMillis(),
                    type = MessageType.SYSTEM,
                    content = listOf(
                        "您有新的课程预约待确认",
                        "教师已回复您的消息",
                        "会员积分已到账",
                        "新的学习资料已更新"
                    ).random(),
                    senderId = "system",
                    timestamp = System.currentTimeMillis()
                )
                messageFlow.emit(mockMessage)
            }
        }
    }
}
