package com.melderen.app.ruanjian.data

import android.util.Log
import com.melderen.app.ruanjian.core.data.DataManager
import com.melderen.app.ruanjian.network.ApiClient
import kotlin.random.Random

/**
 * 消息服务 - 处理消息相关的网络请求
 */
object MessageService {

    private const val TAG = "MessageService"

    /**
     * 获取会话列表
     */
    suspend fun getConversations(userId: String): DataManager.ApiResult<List<SimpleConversation>> {
        // Every failure path (unsuccessful HTTP status, success flag not true, null data, or any
        // thrown exception) falls back to mock conversations, so this never returns an error
        // result to the caller.
        return try {
            Log.d(TAG, "尝试获取真实API对话列表")
            val response = ApiClient.messageApi.getSessions()
            if (response.isSuccessful) {
                val apiResponse = response.body()
                if (apiResponse?.success == true && apiResponse.data != null) {
                    Log.d(TAG, "真实API调用成功: ${apiResponse.data.size}个对话")
                    // Null lastMessage becomes "暂无消息" and null lastMessageTime becomes "刚刚", so
                    // the list always shows text for both fields.
                    val conversations = apiResponse.data.map { session ->
                        SimpleConversation(
                            id = session.id.toString(),
                            name = session.otherUserName,
                            lastMessage = session.lastMessage ?: "暂无消息",
                            time = session.lastMessageTime ?: "刚刚"
                        )
                    }
                    DataManager.ApiResult.Success(conversations)
                } else {
                    Log.w(TAG, "API返回失败，使用模拟数据")
                    fallbackToMockConversations()
                }
            } else {
                Log.w(TAG, "API请求失败，使用模拟数据")
                fallbackToMockConversations()
            }
        } catch (e: Exception) {
            Log.e(TAG, "API调用异常，使用模拟数据: ${e.message}")
            fallbackToMockConversations()
        }
    }

    /**
     * 发送消息
     */
    suspend fun sendMessage(message: SimpleMessage): DataManager.ApiResult<SimpleMessage> {
        return try {
            Log.d(TAG, "尝试发送消息到真实API: ${message.content}")
            // No request is made here; after the delay the same message object is returned as a
            // success.
            DataManager.simulateNetworkDelay(500)
            Log.d(TAG, "消息发送成功(模拟)")
            DataManager.ApiResult.Success(message)
        } catch (e: Exception) {
            Log.e(TAG, "发送消息失败: ${e.message}")
            DataManager.ApiResult.Error("发送失败: ${e.message}")
        }
    }

    /**
     * 获取未读消息数量
     */
    suspend fun getUnreadMessagesCount(userId: String): DataManager.ApiResult<Int> {
        return try {
            Log.d(TAG, "尝试获取真实API未读消息数")
            DataManager.simulateNetworkDelay(300)
            // The count is random in 0..4 (the upper bound 5 is exclusive), so repeated calls can
            // disagree.
            val count = Random.nextInt(0, 5)
            Log.d(TAG, "未读消息数: $count")
            DataManager.ApiResult.Success(count)
        } catch (e: Exception) {
            Log.e(TAG, "获取未读消息数失败: ${e.message}")
            // A failure reports zero unread rather than an error, so callers cannot tell a failure
            // from an empty inbox.
            DataManager.ApiResult.Success(0)
        }
    }

    // ==================== 私有辅助方法 ====================

    private suspend fun fallbackToMockConversations(): DataManager.ApiResult<List<SimpleConversation>> {
        // The mock list goes through DataManager.mockApiRequest, so the fallback is wrapped the
        // same way as other mock responses.
        return DataManager.mockApiRequest { generateMockConversations() }
    }

    private fun generateMockConversations(): List<SimpleConversation> {
        return listOf(
            SimpleConversation(
                id = "conv_1",
                name = "李老师",
                lastMessage = "明天的课程时间确认一下",
                time = "14:30"
            ),
            SimpleConversation(
                id = "conv_2",
                name = "王老师",
                lastMessage = "作业已批改完成",
                time = "昨天"
            )
        )
    }
}
