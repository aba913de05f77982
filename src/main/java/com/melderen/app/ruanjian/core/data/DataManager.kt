/*
 * Keeps an in-memory key-value store and pushes each save to a per-key shared flow, so observers
 * see the newest value. saveData writes the map and then emits. loadData reads only the map.
 * Savers and observers share one lazily created flow per key. mockApiRequest wraps an operation in
 * a random delay and random failure, and loadPagedData uses it to slice one page out of a full
 * list.
 */
package com.melderen.app.ruanjian.core.data

import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import java.util.concurrent.ConcurrentHashMap

/**
 * 统一数据管理器
 * 提供线程安全的数据读写、数据共享和数据更新通知机制
 */
object DataManager {

    // 线程安全的数据存储
    private val memoryStorage = ConcurrentHashMap<String, Any>()

    // 数据变化监听器 - 使用SharedFlow实现观察者模式
    private val dataChangeListeners = ConcurrentHashMap<String, MutableSharedFlow<Any>>()

    // 协程作用域
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * 线程安全的数据保存
     */
    suspend fun <T> saveData(key: String, data: T) = kotlinx.coroutines.withContext(Dispatchers.IO) {
        // Storing before notifying means a collector that reacts by calling loadData already sees
        // the new value.
        memoryStorage[key] = data as Any
        notifyDataChange(key, data)
    }

    /**
     * 数据安全读取
     */
    suspend fun <T> loadData(key: String, defaultValue: T): T = kotlinx.coroutines.withContext(Dispatchers.IO) {
        @Suppress("UNCHECKED_CAST")
        (memoryStorage[key] as? T) ?: defaultValue
    }

    /**
     * 在不同页面间共享数据 - 观察者模式实现
     */
    fun <T> observeData(key: String): Flow<T> {
        @Suppress("UNCHECKED_CAST")
        return listenerFor(key).map { it as T }
    }

    /**
     * computeIfAbsent gives savers and observers the same flow for a key, whichever of them asks
     * first.
     */
    private fun listenerFor(key: String) = dataChangeListeners.computeIfAbsent(key) {
        // Replay 1 hands each new collector the last saved value, and dropping the oldest value
        // means tryEmit never fails or suspends.
        MutableSharedFlow(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    }

    /**
     * 通知数据变化
     */
    private fun notifyDataChange(key: String, data: Any) {
        listenerFor(key).tryEmit(data)
    }

    /**
     * 清除所有数据
     */
    suspend fun clearAllData() = kotlinx.coroutines.withContext(Dispatchers.IO) {
        // Only stored values are cleared, so the flows still replay the last value they emitted.
        memoryStorage.clear()
    }

    /**
     * 模拟网络延迟
     */
    suspend fun simulateNetworkDelay(delayMs: Long = Random.nextLong(300, 1000)) {
        // The default delay is 300 to 999 ms, because the upper bound of nextLong is exclusive.
        kotlinx.coroutines.delay(delayMs)
    }

    /**
     * 模拟API请求响应
     */
    suspend fun <T> mockApiRequest(
        errorRate: Float = 0.05f,
        operation: suspend () -> T
    ): ApiResult<T> {
        return try {
            simulateNetworkDelay()

            // 模拟网络错误
            if (Random.nextFloat() < errorRate) {
                // With the default rate of 0.05, about one call in twenty fails here before the
                // operation runs.
                return ApiResult.Error("网络连接失败，请检查网络设置")
            }

            val result = operation()
            ApiResult.Success(result)
        } catch (e: Exception) {
            // An exception thrown by the operation becomes an Error with the default code -1.
            ApiResult.Error(e.message ?: "未知错误")
        }
    }

    /**
     * API结果密封类
     */
    sealed class ApiResult<out T> {
        data class Success<T>(val data: T) : ApiResult<T>()
        data class Error<T>(val message: String, val code: Int = -1) : ApiResult<T>()
        data class Loading<T>(val message: String = "加载中...") : ApiResult<T>()
    }

    /**
     * 模拟分页数据加载
     */
    suspend fun <T> loadPagedData(
        key: String,
        page: Int,
        pageSize: Int,
        dataLoader: suspend (Int, Int) -> List<T>
    ): ApiResult<PagedData<T>> {
        // With 25 items and pageSize 10, page 2 gives indices 10 to 19 with more remaining. Page 3
        // gives 20 to 24 with none left. Page 4 starts at 30 and yields an empty list.
        return mockApiRequest(
            operation = {
                val allData = dataLoader(page, pageSize)
                val startIndex = (page - 1) * pageSize
                val endIndex = minOf(startIndex + pageSize, allData.size)

                val pageData = if (startIndex < allData.size) {
                    allData.subList(startIndex, endIndex)
                } else {
                    emptyList()
                }

                PagedData(
                    pageData,
                    page,
                    pageSize,
                    allData.size,
                    endIndex < allData.size
                )
            },
            errorRate = 0f // 分页时不模拟错误
        )
    }
}
