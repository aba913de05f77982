/*
 * Keeps an in-memory key/value cache and a queue of pending changes, and pushes those changes to
 * the server in batches. saveData, deleteData and saveBatchData write the cache, add SyncItems to
 * pendingSyncQueue and call performSync straight away when the status is IDLE. A loop started by
 * initialize retries every 30 seconds. performSync drains the queue under its lock and sends each
 * item through syncSingleItem. It publishes SYNCING, then SUCCESS or FAILED for 3 seconds, then
 * IDLE. Callers only start a sync from IDLE, so items queued during a sync or the 3-second hold
 * wait for a later call or the next loop tick.
 */
package com.melderen.app.ruanjian.database

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.melderen.app.ruanjian.auth.RealAuthManager
import com.melderen.app.ruanjian.auth.UserInfo
import com.melderen.app.ruanjian.network.ApiClient
import com.melderen.app.ruanjian.network.UpdateProfileRequest
import com.melderen.app.ruanjian.privacy.PrivacyComplianceManager
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 真实的数据库管理器
 * 提供数据同步和远程数据访问功能
 */
object RealDatabaseManager {
    private const val TAG = "RealDatabaseManager"
    
    /**
     * The SupervisorJob keeps a failing child from cancelling its siblings; cancelling this scope
     * stops only the periodic loop, not syncs running in callers' coroutines.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    
    /**
     * Goes IDLE → SYNCING → SUCCESS or FAILED → IDLE; every entry point checks this value to
     * decide whether to start a sync.
     */
    private val _syncStatus = MutableStateFlow(SyncStatus.IDLE)
    val syncStatus = _syncStatus.asStateFlow()
    
    private val gson = Gson()
    
    // 本地缓存
    private val localCache = ConcurrentHashMap<String, Any>()
    
    // 待同步队列
    private val pendingSyncQueue = mutableListOf<SyncItem>()
    
    enum class SyncStatus {
        IDLE,       // 空闲
        SYNCING,    // 同步中
        SUCCESS,    // 同步成功
        FAILED      // 同步失败
    }
    
    enum class SyncAction {
        CREATE,     // 创建
        UPDATE,     // 更新  
        DELETE      // 删除
    }
    
    /**
     * One queued change; data is the cached value for UPDATE, or the removed value for DELETE.
     */
    data class SyncItem(
        val key: String,
        val data: Any,
        val action: SyncAction,
        val timestamp: Long = System.currentTimeMillis()
    )
    
    /**
     * 初始化数据库管理器
     */
    fun initialize(context: Context) {
        Log.d(TAG, "初始化数据库管理器")
        
        // 启动定期同步任务
        scope.launch {
            // The loop ends when the scope is cancelled by cleanup; delay also throws on
            // cancellation, so the loop cannot outlive the scope.
            while (isActive) {
                delay(30000) // 每30秒同步一次
                // A sync runs only when network use is allowed, no sync is in progress or holding
                // SUCCESS/FAILED, and something is queued; if network use is allowed but the
                // status is busy, this tick does nothing.
                if (PrivacyComplianceManager.canMakeNetworkRequest() && _syncStatus.value == SyncStatus.IDLE) {
                    if (pendingSyncQueue.isNotEmpty()) {
                        performSync()
                    }
                } else if (!PrivacyComplianceManager.canMakeNetworkRequest()) {
                    // 用户未同意隐私政策，清空待同步队列
                    synchronized(pendingSyncQueue) {
                        // While network requests are not permitted, anything queued is thrown away
                        // on each tick, not kept for later.
                        pendingSyncQueue.clear()
                    }
                    Log.d(TAG, "跳过网络同步：用户尚未同意隐私政策")
                }
            }
        }
    }
    
    /**
     * 保存数据到本地和远程
     */
    suspend fun saveData(key: String, data: Any, syncToRemote: Boolean = true): Result<Unit> {
        // performSync runs inside this call, so the caller suspends for the whole sync, including
        // 100 ms per item and the 3-second status hold.
        return withContext(Dispatchers.IO) {
            try {
                Log.d(TAG, "保存数据: $key")
                
                // 保存到本地缓存
                localCache[key] = data
                
                // With syncToRemote false the value lives only in the cache and is never sent.
                if (syncToRemote) {
                    // 添加到同步队列
                    val syncItem = SyncItem(
                        key = key,
                        data = data,
                        action = SyncAction.UPDATE
                    )
                    
                    synchronized(pendingSyncQueue) {
                        pendingSyncQueue.add(syncItem)
                    }
                    
                    // 如果当前空闲，立即同步
                    if (_syncStatus.value == SyncStatus.IDLE) {
                        // If the status is SYNCING, SUCCESS or FAILED, the item stays queued and
                        // the periodic loop sends it later.
                        performSync()
                    }
                }
                
                Result.success(Unit)
                
            } catch (e: Exception) {
                Log.e(TAG, "保存数据失败", e)
                Result.failure(e)
            }
        }
    }
    
    /**
     * 从本地缓存获取数据
     */
    suspend fun getData(key: String, defaultValue: Any? = null): Any? {
        // ConcurrentHashMap holds no null values, so a null from the lookup always means a missing
        // key and the default is used.
        return withContext(Dispatchers.IO) {
            try {
                // 缓存中没有时使用默认值
                val data = localCache[key] ?: defaultValue
                
                Log.d(TAG, "获取数据: $key -> ${data != null}")
                
                data
                
            } catch (e: Exception) {
                Log.e(TAG, "获取数据失败", e)
                defaultValue
            }
        }
    }
    
    /**
     * 删除数据
     */
    suspend fun deleteData(key: String, syncToRemote: Boolean = true): Result<Unit> {
        return withContext(Dispatchers.IO) {
            try {
                Log.d(TAG, "删除数据: $key")
                
                // 从本地缓存删除
                val removedData = localCache.remove(key)
                
                // A key that was not cached yields no DELETE item, so deleting an unknown key
                // never contacts the server.
                if (syncToRemote && removedData != null) {
                    // 添加到同步队列
                    val syncItem = SyncItem(
                        key = key,
                        data = removedData,
                        action = SyncAction.DELETE
                    )
                    
                    // The DELETE item keeps the removed value, but only the key is used when it is
                    // sent.
                    synchronized(pendingSyncQueue) {
                        pendingSyncQueue.add(syncItem)
                    }
                    
                    // 如果当前空闲，立即同步
                    if (_syncStatus.value == SyncStatus.IDLE) {
                        performSync()
                    }
                }
                
                Result.success(Unit)
                
            } catch (e: Exception) {
                Log.e(TAG, "删除数据失败", e)
                Result.failure(e)
            }
        }
    }
    
    /**
     * 批量保存数据
     */
    suspend fun saveBatchData(dataMap: Map<String, Any>, syncToRemote: Boolean = true): Result<Unit> {
        // Each map entry becomes its own UPDATE item. An empty map still calls performSync when
        // IDLE; if a user is logged in, that reports SUCCESS with zero items and holds it for 3
        // seconds.
        return withContext(Dispatchers.IO) {
            try {
                Log.d(TAG, "批量保存数据: ${dataMap.size}项")
                
                // 批量保存到本地缓存
                localCache.putAll(dataMap)
                
                if (syncToRemote) {
                    // 批量添加到同步队列
                    val syncItems = dataMap.map { (key, data) ->
                        SyncItem(key, data, SyncAction.UPDATE)
                    }
                    
                    synchronized(pendingSyncQueue) {
                        pendingSyncQueue.addAll(syncItems)
                    }
                    
                    // 如果当前空闲，立即同步
                    if (_syncStatus.value == SyncStatus.IDLE) {
                        performSync()
                    }
                }
                
                Result.success(Unit)
                
            } catch (e: Exception) {
                Log.e(TAG, "批量保存数据失败", e)
                Result.failure(e)
            }
        }
    }
    
    /**
     * 从远程拉取最新数据
     */
    suspend fun pullFromRemote(keys: List<String>? = null): Result<Map<String, Any>> {
        return withContext(Dispatchers.IO) {
            try {
                // Returning here yields a failed Result without reaching the outer catch.
                if (!RealAuthManager.isLoggedIn()) {
                    return@withContext Result.failure(Exception("用户未登录"))
                }
                
                Log.d(TAG, "从远程拉取数据: ${keys?.size ?: "全部"}")
                
                val result = mutableMapOf<String, Any>()
                
                // 拉取用户资料
                try {
                    // Only the profile is fetched, whatever keys holds; a failure here is logged,
                    // and the method still succeeds with an empty map.
                    val response = ApiClient.authApi.getProfile()
                    if (response.isSuccessful && response.body() != null) {
                        result["user_profile"] = response.body()!!
                    }
                } catch (e: Exception) {
                    Log.w(TAG, "拉取用户资料失败", e)
                }
                
                // 更新本地缓存
                if (result.isNotEmpty()) {
                    // The fetched body is cached under user_profile, the key that syncDataToServer
                    // later treats as a profile update.
                    localCache.putAll(result)
                    Log.d(TAG, "从远程拉取并缓存${result.size}项数据")
                }
                
                Result.success(result)
                
            } catch (e: Exception) {
                Log.e(TAG, "远程拉取数据失败", e)
                Result.failure(e)
            }
        }
    }
    
    /**
     * 执行数据同步
     */
    private suspend fun performSync() {
        withContext(Dispatchers.IO) {
            // Both early returns leave the status and queue unchanged, so the items wait for a
            // later call.
            if (_syncStatus.value == SyncStatus.SYNCING) {
                Log.d(TAG, "同步已在进行中")
                return@withContext
            }
            
            if (!RealAuthManager.isLoggedIn()) {
                Log.w(TAG, "用户未登录，跳过同步")
                return@withContext
            }
            
            var unsynced = emptyList<SyncItem>()
            try {
                _syncStatus.value = SyncStatus.SYNCING
                Log.d(TAG, "开始数据同步，待同步项: ${pendingSyncQueue.size}")
                
                // The snapshot is taken and the queue cleared under one lock, so items saved
                // during the sync go to a fresh queue and are not sent twice in this pass.
                val itemsToSync = synchronized(pendingSyncQueue) {
                    val copy = pendingSyncQueue.toList()
                    pendingSyncQueue.clear()
                    copy
                }
                // unsynced tracks items not yet attempted, so cancellation can put them back.
                unsynced = itemsToSync
                
                var successCount = 0
                var failureCount = 0
                
                // 逐个同步项目，失败的项目重新添加到队列
                itemsToSync.forEach { item ->
                    val success = syncSingleItem(item)
                    if (success) {
                        successCount++
                    } else {
                        // A failed item goes to the back of the queue. Example: with items A, B
                        // and C where B fails, the counts end at 2 and 1, the queue holds B, and
                        // the status is FAILED.
                        failureCount++
                        synchronized(pendingSyncQueue) {
                            pendingSyncQueue.add(item)
                        }
                    }
                    
                    // After each attempt the head is dropped. If the sync is cancelled during the
                    // delay after B, unsynced is [C], and the catch puts C back at the front of
                    // the queue.
                    unsynced = unsynced.drop(1)
                    // Spaces requests 100 ms apart; this and the 3-second delay are where
                    // cancellation usually arrives.
                    delay(100)
                }
                
                Log.d(TAG, "同步完成: 成功$successCount, 失败$failureCount")
                
                _syncStatus.value = if (failureCount == 0) {
                    SyncStatus.SUCCESS
                } else {
                    SyncStatus.FAILED
                }
                
                // 3秒后重置状态
                delay(3000)
                
            } catch (e: Exception) {
                // Cancellation puts the unattempted items back at the front in their original
                // order and rethrows, so the coroutine still ends as cancelled.
                if (e is CancellationException) {
                    synchronized(pendingSyncQueue) {
                        pendingSyncQueue.addAll(0, unsynced)
                    }
                    _syncStatus.value = SyncStatus.IDLE
                    throw e
                }
                Log.e(TAG, "数据同步异常", e)
                // For other errors the snapshot items that were not attempted are not put back.
                _syncStatus.value = SyncStatus.FAILED
                delay(3000)
            }
            
            // Reached after both the normal path and the caught exception, so the status always
            // returns to IDLE; a cancelled sync resets it to IDLE and re-queues unsent items in the catch.
            _syncStatus.value = SyncStatus.IDLE
        }
    }
    
    /**
     * 同步单个数据项
     */
    private suspend fun syncSingleItem(item: SyncItem): Boolean {
        // Any exception becomes false, which makes performSync put the item back in the queue.
        return try {
            when (item.action) {
                SyncAction.CREATE, SyncAction.UPDATE -> {
                    syncDataToServer(item.key, item.data)
                }
                SyncAction.DELETE -> {
                    // 删除服务器端数据
                    deleteDataFromServer(item.key)
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "同步单项失败: ${item.key}", e)
            false
        }
    }
    
    /**
     * 同步数据到服务器 - 使用真实API
     */
    private suspend fun syncDataToServer(key: String, data: Any): Boolean {
        return try {
            Log.d(TAG, "同步数据到服务器: $key")
            
            when {
                // Dispatch is by key prefix. A user_profile value that is not a UserInfo returns
                // false, so it is put back in the queue and retried on every later sync.
                key.startsWith("user_profile") -> {
                    // 更新用户资料
                    val userInfo = data as? UserInfo ?: return false
                    val request = UpdateProfileRequest(
                        name = userInfo.name,
                        email = userInfo.email,
                        phone = userInfo.phone,
                        avatar = userInfo.avatar
                    )
                    // Success is judged only by the HTTP status; the response body is ignored.
                    val response = ApiClient.authApi.updateProfile(request)
                    response.isSuccessful
                }
                
                // Certification, message and unknown keys count as synced without any request, so
                // they leave the queue after one pass.
                key.startsWith("certification_") -> {
                    // 同步资质认证信息
                    true
                }
                
                key.startsWith("message_") -> {
                    // 同步消息数据
                    true
                }
                
                else -> {
                    Log.w(TAG, "未知的数据类型: $key")
                    true
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "同步到服务器失败: $key", e)
            false
        }
    }
    
    /**
     * 从服务器删除数据
     */
    private suspend fun deleteDataFromServer(key: String): Boolean {
        // Always returns true once the log call completes, so DELETE items never go back in the
        // queue.
        return try {
            Log.d(TAG, "从服务器删除数据: $key")
            
            // 模拟删除操作
            true
        } catch (e: Exception) {
            Log.e(TAG, "从服务器删除失败: $key", e)
            false
        }
    }
    
    /**
     * 强制同步所有待同步数据
     */
    suspend fun forceSync(): Result<Unit> {
        // It skips the privacy check that the periodic loop makes. success is also returned when
        // performSync skipped because a sync was running or no user was logged in; only exceptions
        // thrown out of performSync become failure.
        return try {
            performSync()
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
    
    /**
     * 清除本地缓存
     */
    suspend fun clearCache(): Result<Unit> {
        return withContext(Dispatchers.IO) {
            try {
                Log.d(TAG, "清除本地缓存")
                // Clearing the queue too means changes not yet sent are lost; items already taken
                // by a running sync are still sent.
                localCache.clear()
                
                synchronized(pendingSyncQueue) {
                    pendingSyncQueue.clear()
                }
                
                Result.success(Unit)
            } catch (e: Exception) {
                Log.e(TAG, "清除缓存失败", e)
                Result.failure(e)
            }
        }
    }
    
    /**
     * 获取缓存统计信息
     */
    fun getCacheStats(): Map<String, Any> {
        // Returns a one-time snapshot; the queue size is read under its lock so it matches a
        // consistent queue state.
        return mapOf(
            "cacheSize" to localCache.size,
            "pendingSyncItems" to synchronized(pendingSyncQueue) { pendingSyncQueue.size },
            "syncStatus" to _syncStatus.value.name
        )
    }
    
    /**
     * 检查是否有待同步数据
     */
    fun hasPendingSync(): Boolean {
        // The lock keeps this read consistent with the add and clear calls made under the same
        // lock.
        return synchronized(pendingSyncQueue) {
            pendingSyncQueue.isNotEmpty()
        }
    }
    
    /**
     * 清理资源
     */
    fun cleanup() {
        // After cancel the scope's loop is gone, and a new initialize call only launches a job
        // that is already cancelled.
        scope.cancel()
        localCache.clear()
        synchronized(pendingSyncQueue) {
            pendingSyncQueue.clear()
        }
    }
}
