/*
 * Runs a background loop that waits one interval and, if the privacy consent check passes,
 * performs a simulated sync. Each sync runs three mock requests in order through
 * DataManager.mockApiRequest. lastSyncTime is updated only when all three finish without throwing.
 * manualSync wraps the same sequence in one more mock request and returns that request's result.
 */
package com.melderen.app.ruanjian.core.data

import android.util.Log
import com.melderen.app.ruanjian.privacy.PrivacyComplianceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 数据同步管理器（当前为模拟同步）
 */
object SyncManager {

    /**
     * 同步间隔
     */
    internal val syncInterval = 5 * 60 * 1000L // 5分钟

    /**
     * 最后同步时间
     */
    private var lastSyncTime = 0L

    /**
     * 启动自动同步
     */
    fun startAutoSync() {
        CoroutineScope(Dispatchers.IO).launch {
            while (true) {
                // The wait comes before the first check, so the first sync happens 300000 ms (5 ×
                // 60 × 1000) after start, not immediately.
                delay(syncInterval)
                // 只有在用户同意隐私政策后才进行网络同步
                if (PrivacyComplianceManager.canMakeNetworkRequest()) {
                    performSync()
                } else {
                    Log.d("SyncManager", "跳过自动同步：用户尚未同意隐私政策")
                }
            }
        }
    }

    /**
     * 执行数据同步
     */
    internal suspend fun performSync() {
        // If a step throws, the later steps are skipped and lastSyncTime keeps its old value.
        try {
            // 同步用户数据
            syncUserData()

            // 同步课程数据
            syncCourseData()

            // 同步消息数据
            syncMessageData()

            lastSyncTime = System.currentTimeMillis()
        } catch (e: Exception) {
            // 同步失败时忽略，等待下一次同步
        }
    }

    /**
     * 同步用户数据
     */
    private suspend fun syncUserData() {
        // 模拟同步
        DataManager.mockApiRequest(operation = {
            "用户数据同步完成"
        })
    }

    /**
     * 同步课程数据
     */
    private suspend fun syncCourseData() {
        // 模拟同步
        DataManager.mockApiRequest(operation = {
            "课程数据同步完成"
        })
    }

    /**
     * 同步消息数据
     */
    private suspend fun syncMessageData() {
        // 模拟同步
        DataManager.mockApiRequest(operation = {
            "消息数据同步完成"
        })
    }

    /**
     * 手动触发同步
     */
    suspend fun manualSync(): DataManager.ApiResult<String> {
        // performSync catches its own exceptions, so failures in the three steps do not reach this
        // result.
        return DataManager.mockApiRequest(operation = {
            performSync()
            "同步完成"
        })
    }
}
