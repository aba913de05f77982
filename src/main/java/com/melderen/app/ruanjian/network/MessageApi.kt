package com.melderen.app.ruanjian.network

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 消息API接口
 */
interface MessageApi {

    /**
     * 发送消息
     */
    @POST("message/send")
    suspend fun sendMessage(@Body request: SendMessageRequest): Response<ApiResponse<MessageDto>>

    /**
     * 获取会话列表
     */
    @GET("message/sessions")
    suspend fun getSessions(): Response<ApiResponse<List<ChatSessionDto>>>

    /**
     * 获取会话的聊天记录（分页）
     */
    @GET("message/sessions/{sessionId}/messages")
    suspend fun getChatHistory(
        @Path("sessionId") sessionId: Long,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Response<ApiResponse<List<MessageDto>>>
}
